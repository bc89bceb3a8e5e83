// Stand-in for AndroidX's ViewCompat: elevation and the window-insets listener of a view.
package P;

import android.view.View;

public class E_2 {
    public static void s(View view, float elevation) {
        view.setElevation(elevation);
    }

    public static void t(View view, p_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.f(v, new t0_2(insets)).insets);
    }
}
