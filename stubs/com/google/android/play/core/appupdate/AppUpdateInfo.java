// Stand-in for Play Core's AppUpdateInfo.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public final String packageName;
    public final long versionCode;
    // 1: update not available (no newer version is known).
    public final int updateAvailability = 1;

    public AppUpdateInfo(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "UpdateInfo{packageName=" + packageName + ", versionCode=" + versionCode
                + ", updateAvailability=" + updateAvailability + "}";
    }
}
