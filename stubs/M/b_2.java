// Stand-in for AndroidX's SplashScreen: from API 31 the platform shows the splash by itself.
package M;

import android.app.Activity;

public class b_2 {
    public final Activity activity;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    public void m() {
    }
}
