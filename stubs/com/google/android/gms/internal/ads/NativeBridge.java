// Stand-in for Google Mobile Ads' native bridge base.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class NativeBridge {

    // The bridge's event sink; a DetachedListener once detached.
    public Object listener;

    // The WebView the bridge is bound to.
    public abstract WebView getWebView();
}
