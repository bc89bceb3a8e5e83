// Stand-in for the Mobile Ads SDK start-up (MobileAds.initialize).
package com.google.android.gms.ads;

import android.content.Context;

import app.callbacks.InitCallback;

public class AdsInitializer {

    static final AdsInitializer instance = new AdsInitializer();

    public boolean initialized;

    public static AdsInitializer getInstance() {
        return instance;
    }

    // Starts the SDK and reports to the callback.
    public void initialize(Context context, InitCallback cb) {
        // This stub completes at once on the caller's thread, whereas the SDK reports to its
        // listener later.
        initialized = true;
        cb.onComplete();
    }
}
