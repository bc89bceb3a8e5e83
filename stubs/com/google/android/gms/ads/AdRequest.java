// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

import M0.l_2;

public class AdRequest {

    // The builder it was made from.
    public final l_2 builder;

    public AdRequest(l_2 builder) {
        this.builder = builder;
    }
}
