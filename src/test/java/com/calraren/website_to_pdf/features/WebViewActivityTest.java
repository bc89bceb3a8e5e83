/*
 * Opens WebViewActivity with an address extra and drives its WebView through Robolectric shadows.
 * WebViewClient and WebChromeClient callbacks are invoked directly instead of loading pages. The
 * address is normalised before loading, and the banner depends on the subscription flag. Reload,
 * copy, share, paste, clear and close controls, back navigation, and the print dialog offered once
 * progress reaches 100 are all checked. Load-error toasts depend on connectivity, and Play Store
 * links leave the app.
 */
package com.calraren.website_to_pdf.features;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.net.*;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.widget.TextView;
import app.editor.touch.WebClientHandler;
import com.calraren.website_to_pdf.R;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import webclients.ChromeClientHandler;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    WebViewActivity a;

    // Starts the screen as HomeFragment does.
    WebViewActivity open(String address) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        if (address != null) i.putExtra("website_address", address);
        // Stores the activity in the field so the helpers below act on the latest screen.
        return a = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
    }

    /**
     * The last URL the activity passed to loadUrl.
     */
    String loaded() { return shadowOf(a.webView).getLastLoadedUrl(); }

    /**
     * Throws ClassCastException if the activity installed any other client.
     */
    WebClientHandler client() { return (WebClientHandler) shadowOf(a.webView).getWebViewClient(); }

    /**
     * Feeds progress through the chrome client, the path the print dialog depends on.
     */
    void progress(int p) { shadowOf(a.webView).getWebChromeClient().onProgressChanged(a.webView, p); }

    WebResourceRequest request(String url) { return request(url, true); }

    WebResourceRequest request(String url, boolean mainFrame) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class},
                (p, m, x) -> m.getName().equals("isForMainFrame") ? mainFrame : Uri.parse(url));
    }

    @Test
    public void opensNormalisedAddress() {
        open("https://x");
        assertEquals("https://x", loaded());
        assertEquals("https://x", ((TextView) a.findViewById(0x7f0a022f)).getText().toString());
        // The activity creates its client as kind 1.
        assertEquals(1, client().kind);
        assertTrue(shadowOf(a.webView).getWebChromeClient() instanceof ChromeClientHandler);
        assertEquals(View.VISIBLE, a.findViewById(R.id.adv2).getVisibility());
        open("example.com");
        assertEquals("https://example.com", loaded());
        open("some words");
        // Text containing a space becomes a Google search, with the space encoded as %20.
        assertEquals("https://www.google.com/search?q=some%20words", loaded());
        open("");
        // An empty address falls back to the Google home page and shows a toast; a missing extra
        // falls back the same way.
        assertEquals("https://www.google.com", loaded());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You didn't enter any URL"));
        open(null);
        assertEquals("https://www.google.com", loaded());
    }

    @Test
    public void subscriberSeesNoBanner() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.calraren.website_to_pdf_preferences", 0)
                .edit().putBoolean("isSubscribed", true).commit();
        assertEquals(View.GONE, open("x.com").findViewById(R.id.adv2).getVisibility());
    }

    @Test
    public void pageControls() {
        open("https://x");
        ClipboardManager cb = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        a.reloadButton.performClick();
        a.swipeRefresh.listener.onRefresh();
        // The reload button and a swipe refresh each reload once, giving 2.
        assertEquals(2, shadowOf(a.webView).getReloadInvocations());
        a.copyButton.performClick();
        assertEquals("https://x", cb.getPrimaryClip().getItemAt(0).getText().toString());
        a.shareButton.performClick();
        // The share Intent is wrapped in EXTRA_INTENT, as a chooser carries it.
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("https://x", send.getStringExtra(Intent.EXTRA_TEXT));
        cb.setPrimaryClip(ClipData.newPlainText("", "note"));
        // Paste copies the clipboard text into the dialog's field, and clear empties it.
        a.dialog.findViewById(R.id.paste_optional_text_button).performClick();
        assertEquals("note", a.dialogEditText.getText().toString());
        a.dialog.findViewById(R.id.clear_optional_text_button).performClick();
        assertEquals("", a.dialogEditText.getText().toString());
        a.findViewById(R.id.b5).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void backGoesBackElseLeaves() {
        open("https://x");
        shadowOf(a.webView).setCanGoBack(true);
        a.onBackPressed();
        // While the WebView has history, back calls goBack instead of finishing.
        assertEquals(1, shadowOf(a.webView).getGoBackInvocations());
        assertFalse(a.isFinishing());
        shadowOf(a.webView).setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void loadedPageOffersPrint() {
        open("https://x");
        client().onPageStarted(a.webView, "https://x", null);
        // onPageStarted makes the shown WebView the one that will be printed.
        assertSame(a.webView, a.printWebView);
        progress(50);
        // Partial progress does not offer printing; only 100 marks the page loaded and opens the
        // dialog.
        assertFalse(a.dialog.isShowing());
        progress(100);
        assertTrue(a.pageLoaded && a.dialog.isShowing());
        a.printButton.performClick();
        assertEquals(View.VISIBLE, a.printProgressLayout.getVisibility());
        // The print button shows the progress layout and sets printStarted.
        assertTrue(a.printStarted);
        a.cancelButton.performClick();
        assertFalse(a.dialog.isShowing());
        client().onPageFinished(a.webView, "https://y");
        assertFalse(a.swipeRefresh.isRefreshing());
        // onPageFinished stops the refresh spinner and records the finished URL.
        assertEquals("https://y", a.currentUrl);
    }

    @Test
    public void loadErrorToastFollowsConnectivityAndOffersNoPrint() {
        open("https://x");
        // a failed image on a page that loads is not a load error
        client().onReceivedError(a.webView, request("https://x/logo.png", false), null);
        // A subframe error shows no toast and does not mark the page loaded.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.pageLoaded);
        client().onReceivedError(a.webView, request("https://x"), null);
        // A main-frame error while a network is available reports a missing URL.
        assertEquals("The URL is not present.", ShadowToast.getTextOfLatestToast());
        progress(100);
        assertTrue(a.pageLoaded);
        // After a load error, reaching 100 still marks the page loaded but offers no print dialog.
        assertFalse(a.dialog.isShowing());
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, NetworkInfo.State.DISCONNECTED));
        client().onReceivedError(a.webView, request("https://x"), null);
        // With the active network disconnected, the same error reports no connection instead.
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playStoreLinksLeaveOthersStay() {
        open("https://x");
        // Play Store links are overridden and opened with ACTION_VIEW outside the WebView.
        assertTrue(client().shouldOverrideUrlLoading(a.webView, request("https://play.google.com/store/apps/details?id=z")));
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        client().shouldOverrideUrlLoading(a.webView, request("https://y"));
        // Any other link is loaded into the activity's own WebView.
        assertEquals("https://y", loaded());
    }
}
