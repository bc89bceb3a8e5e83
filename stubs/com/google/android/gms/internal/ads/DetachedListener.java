// Stand-in for Google Mobile Ads' detached native bridge: generates no events.
package com.google.android.gms.internal.ads;

public class DetachedListener {

    public DetachedListener(Object listener) {
    }
}
