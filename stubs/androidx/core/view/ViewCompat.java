// Stand-in for AndroidX's ViewCompat: elevation and the window-insets listener of a view.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        // A null listener is not cleared here, unlike ViewCompat, which clears it.
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsCompat(insets)).insets);
    }
}
