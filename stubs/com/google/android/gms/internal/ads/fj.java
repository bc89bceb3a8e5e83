// Stand-in for Google Mobile Ads' ad error factory.
package com.google.android.gms.internal.ads;

public class fj {

    public final int code;

    fj(int code) {
        this.code = code;
    }

    // The error for a code (message and cause are not kept here).
    public static fj y(int code, Object message, Object cause) {
        return new fj(code);
    }
}
