// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    // The last request handed to a(); no network here, so nothing is shown.
    public g1.f request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads the ad request.
    public void a(g1.f r) {
        request = r;
    }
}
