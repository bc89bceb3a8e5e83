// Stand-in for Play Core's in-app update: the context the component is made for.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateModule {
    public final Context context;

    public AppUpdateModule(Context context) {
        this.context = context;
    }
}
