// Stand-in for Play Core's in-app update component.
package com.google.android.play.core.appupdate.internal;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.AppUpdateService;

public final class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }

    // A manager with its service, which looks for the Play Store when made.
    public AppUpdateManager appUpdateManager() {
        return new AppUpdateManager(new AppUpdateService(module.context), module.context);
    }
}
