// Stand-in for Google Mobile Ads' banner view (com.google.android.gms.ads.AdView).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    // The last request handed to loadAd(); no network here, so nothing is shown.
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads the ad request.
    public void loadAd(AdRequest r) {
        request = r;
    }
}
