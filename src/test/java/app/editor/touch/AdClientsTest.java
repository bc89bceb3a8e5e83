/*
 * Drives the WebViewClient that each host installs on its own WebView by calling its callbacks
 * directly, with no page ever loaded. Consent URLs are collected by the form's controller, and a
 * load error reaches its pending callback only once. The ad host turns gmsg messages into layout
 * heights and listener events. It opens other URLs with ACTION_VIEW after passing them through
 * urlProcessor. The native bridge's client reacts to a lost renderer. Every listener event appends
 * a letter to the shared log, so one string assertion checks both the events and their order.
 */
package app.editor.touch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import adview.AdWebViewHost;
import com.google.android.gms.internal.ads.*;
import consent.ConsentError;
import consent.ConsentFormView;

// Kinds 2 (consent form), 3 (native bridge) and 4 (ad web view), each run from its host's WebView.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class AdClientsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh activity and an empty
     * log.
     */
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Listener events append here as E plus code, F plus code, L, C or A, in the order they fire.
     */
    StringBuilder log = new StringBuilder();

    /**
     * Reads back the client the host installed, so a test calls its callbacks the way the WebView
     * would.
     */
    static WebViewClient client(WebView w) {
        return shadowOf(w).getWebViewClient();
    }

    @Test
    public void consentUrlsGoToController() {
        ConsentFormView v = new ConsentFormView(a);
        WebViewClient c = client(v.webView);
        // The proxy answers every method with the same Uri, so only getUrl gives a usable value.
        WebResourceRequest r = (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (p, m, x) -> Uri.parse("consent://b"));
        assertTrue(c.shouldOverrideUrlLoading(v.webView, "consent://a"));
        assertTrue(c.shouldOverrideUrlLoading(v.webView, r));
        // Resource loads with the consent scheme also reach the controller, while https ones are
        // ignored.
        c.onLoadResource(v.webView, "consent://c");
        assertFalse(c.shouldOverrideUrlLoading(v.webView, "https://x"));
        c.onLoadResource(v.webView, "https://y");
        // Both shouldOverrideUrlLoading overloads and onLoadResource feed one list, in call order.
        assertEquals(List.of("consent://a", "consent://b", "consent://c"), v.controller.urls);
    }

    @Test
    public void consentPageFinishAndLoadErrorOnce() {
        ConsentFormView v = new ConsentFormView(a);
        WebViewClient c = client(v.webView);
        c.onPageFinished(v.webView, "u");
        assertTrue(v.wallLoaded);
        ArrayList<ConsentError> got = new ArrayList<>();
        // The error report is delivered through whatever callback is pending in the loader.
        v.controller.loader.pendingCallback.set(got::add);
        c.onReceivedError(v.webView, -2, "bad", "u");
        // The repeated error is not delivered again, so the pending callback fires at most once.
        c.onReceivedError(v.webView, -2, "bad", "u");
        assertEquals(1, got.size());
        // The reported code is 2 and not the WebView's -2, which survives only inside the message.
        assertEquals(2, got.get(0).code);
        assertEquals("WebResourceError(-2, u): bad", got.get(0).message);
    }

    AdWebViewHost host() {
        AdWebViewHost h = new AdWebViewHost(a, "https://ads/");
        h.adListener = new AdWebViewHost.Listener() {
            public void onAdFailedToLoadWithError(AdErrorParcel e) { log.append("E" + e.code); }
            public void onAdFailedToLoad(int code) { log.append("F" + code); }
            public void onAdLoaded() { log.append("L"); }
            public void onAdClicked() { log.append("C"); }
            public void onAdLeftApplication() { log.append("A"); }
        };
        return h;
    }

    @Test
    public void adMessagesSetHeight() {
        AdWebViewHost h = host();
        WebViewClient c = client(h.webView);
        // A URL under the host's base address is not overridden, so the WebView loads it itself.
        assertFalse(c.shouldOverrideUrlLoading(h.webView, "https://ads/page"));
        String r = "adResized?height=50";
        // Trace at xhdpi (density 2): height=50 gives 100 px, and "other" leaves it unchanged.
        // noAdLoaded gives 0 and logs E3F3, scriptLoadFailed gives 0 and logs E1F0, and both a bad
        // height and a missing height give 0 but still log L.
        String[] u = {r, "other", "noAdLoaded", r, "scriptLoadFailed", r, "adResized?height=x", r, "adResized"};
        int[] px = {100, 100, 0, 100, 0, 100, 0, 100, 0};
        for (int i = 0; i < u.length; i++) {
            assertTrue(c.shouldOverrideUrlLoading(h.webView, "gmsg://" + u[i]));
            assertEquals(u[i], px[i], h.webView.getLayoutParams().height);
        }
        assertEquals("LE3F3LE1F0LLLL", log.toString());
        // None of the gmsg messages starts an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void adClickOpensProcessedUrlAndLoadErrorReports() {
        AdWebViewHost h = host();
        WebViewClient c = client(h.webView);
        // The processor receives the clicked Uri and its result is what gets opened.
        h.urlProcessor = (u, x, v, y) -> u.buildUpon().appendQueryParameter("p", "1").build();
        assertTrue(c.shouldOverrideUrlLoading(h.webView, "https://shop/x"));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://shop/x?p=1", i.getDataString());
        // When the processor throws AdDataException, the unprocessed URL is opened instead.
        h.urlProcessor = (u, x, v, y) -> { throw new AdDataException(); };
        c.shouldOverrideUrlLoading(h.webView, "https://shop/y");
        assertEquals("https://shop/y", shadowOf(a).getNextStartedActivity().getDataString());
        c.onReceivedError(h.webView, null, null);
        // Each opened link logs C then A, and the load error logs E1 then F0.
        assertEquals("CACAE1F0", log.toString());
        // A load error leaves the view unsized.
        assertNull(h.webView.getLayoutParams());
    }

    @Test
    public void goneRendererDetachesOwnBridgeOnly() {
        WebViewNativeBridge e = new WebViewNativeBridge(a);
        WebViewClient c = client(e.getWebView());
        RenderProcessGoneDetail d = new RenderProcessGoneDetail() {
            public boolean didCrash() { return true; }
            public int rendererPriorityAtExit() { return 0; }
        };
        WebView other = new WebView(a);
        // A renderer lost in a WebView other than the bridge's own is still reported as handled
        // and that WebView is destroyed. The bridge's listener is left untouched.
        assertTrue(c.onRenderProcessGone(other, d));
        assertNull(e.listener);
        assertTrue(shadowOf(other).wasDestroyCalled());
        assertTrue(c.onRenderProcessGone(e.getWebView(), d));
        // Only a renderer lost in the bridge's own WebView swaps its listener for a
        // DetachedListener.
        assertTrue(e.listener instanceof DetachedListener);
        assertTrue(shadowOf(e.getWebView()).wasDestroyCalled());
    }
}
