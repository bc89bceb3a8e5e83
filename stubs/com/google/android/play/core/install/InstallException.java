// Stand-in for Play Core's InstallException (-9: API not available).
package com.google.android.play.core.install;

public final class InstallException extends Exception {
    public final int errorCode;

    public InstallException(int errorCode) {
        super("Install Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
