// Stand-in for Google Mobile Ads' native bridge base.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class ct {

    // The bridge's event sink; a pt once detached.
    public Object b;

    // The WebView the bridge is bound to.
    public abstract WebView a();
}
