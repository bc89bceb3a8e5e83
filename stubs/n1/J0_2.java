// Stand-in for the Mobile Ads SDK start-up (MobileAds.initialize).
package n1;

import android.content.Context;

import app.callbacks.InitCallback;

public class J0_2 {

    // One object under both names (J0_2.e() and AdsInitializer.getInstance()).
    static final J0_2 a = new adsinit.AdsInitializer();

    public boolean initialized;

    public static J0_2 e() {
        return a;
    }

    // Starts the SDK and reports to the callback.
    public void f(Context context, InitCallback cb) {
        initialized = true;
        cb.onComplete();
    }
}
