// Stand-in for Play Core's connection to the Play Store's service.
package com.google.android.play.core.appupdate.internal;

import android.os.Handler;
import android.os.Looper;

public final class StoreConnection {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
