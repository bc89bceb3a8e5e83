// Stand-in for AndroidX's ViewCompat under its readable name.
package viewutils;

import android.view.View;

public class ViewHelper extends P.E_2 {
    public static void setElevation(View view, float elevation) {
        s(view, elevation);
    }
}
