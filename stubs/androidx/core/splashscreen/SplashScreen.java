// Stand-in for AndroidX's SplashScreen: from API 31 the platform shows the splash by itself.
package androidx.core.splashscreen;

import android.app.Activity;

public class SplashScreen {
    public final Activity activity;

    public SplashScreen(Activity activity) {
        this.activity = activity;
    }

    public void install() {
    }
}
