// Stand-in for Play Core's in-app update: the shared component holder.
package com.google.android.play.core.appupdate;

public final class AppUpdateComponentHolder {
    public static handlers.ActionHandler component;
}
