// Stand-in for Play Core's AppUpdateManager.
package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * A class here, while Play Core's AppUpdateManager is an interface.
 */
public final class AppUpdateManager {
    public final AppUpdateService service;
    public final Context context;

    public AppUpdateManager(AppUpdateService service, Context context) {
        this.service = service;
        this.context = context;
    }
}
