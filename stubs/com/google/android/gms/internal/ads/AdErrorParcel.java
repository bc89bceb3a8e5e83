// Stand-in for Google Mobile Ads' ad error factory.
package com.google.android.gms.internal.ads;

public class AdErrorParcel {

    public final int code;

    AdErrorParcel(int code) {
        this.code = code;
    }

    // The error for a code (message and cause are not kept here).
    public static AdErrorParcel create(int code, Object message, Object cause) {
        return new AdErrorParcel(code);
    }
}
