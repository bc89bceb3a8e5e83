// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

import handlers.ActionHandler;

public class AdRequest {

    // The builder it was made from.
    public final ActionHandler builder;

    public AdRequest(ActionHandler builder) {
        this.builder = builder;
    }
}
