// Stand-in for Google Mobile Ads' WebView-backed native bridge.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.WebView;

import app.editor.touch.WebClientHandler;

public class WebViewNativeBridge extends NativeBridge {

    public final WebView webView;

    public WebViewNativeBridge(Context context) {
        webView = new WebView(context);
        webView.setWebViewClient(new WebClientHandler(3, this));
    }

    @Override
    public WebView getWebView() {
        return webView;
    }
}
