// Stand-in for AndroidX's OnBackPressedDispatcher: the newest enabled callback takes a back press.
package androidx.activity;

import java.util.ArrayList;

public class OnBackPressedDispatcher {
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    public final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    /**
     * owner is ignored here; AndroidX ties the callback to the owner's lifecycle.
     */
    public void addCallback(ComponentActivity owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        fallback.run();
    }
}
