// Stand-in for Play Core's AppUpdateInfo.
package D2;

public final class UpdateInfo {
    public final String packageName;
    public final long versionCode;
    // 1: update not available (no newer version is known).
    public final int updateAvailability = 1;

    public UpdateInfo(String packageName, long versionCode) {
        this.packageName = packageName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "UpdateInfo{packageName=" + packageName + ", versionCode=" + versionCode
                + ", updateAvailability=" + updateAvailability + "}";
    }
}
