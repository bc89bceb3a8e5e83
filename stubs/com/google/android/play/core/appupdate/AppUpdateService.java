// Stand-in for Play Core's in-app update service (the Play Store answers it).
package com.google.android.play.core.appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.play.core.appupdate.internal.PlayCoreLogger;
import com.google.android.play.core.appupdate.internal.StoreConnection;

public final class AppUpdateService {
    public static PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public final Context context;
    // The connection to the store; null without the Play Store.
    public StoreConnection connection;

    public AppUpdateService(Context context) {
        this.context = context;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            connection = new StoreConnection();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
