// Stand-in for Google Mobile Ads' detached native bridge: generates no events.
package com.google.android.gms.internal.ads;

public class pt {

    public pt(Object listener) {
    }
}
