// Stand-in for AndroidX's ComponentActivity: back presses go through its dispatcher.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    public final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
