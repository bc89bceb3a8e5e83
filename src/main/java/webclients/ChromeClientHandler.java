/*
 * Maps web page load progress onto the activity: the refresh indicator spins below 100 and stops
 * at 100. pageLoaded only ever goes from false to true, so the print sheet opens once per
 * activity, at the first full load. E.g. progress 30, 80 and 100 means spin, spin, then stop and
 * show the sheet; a later reload leaves the sheet closed.
 */
package webclients;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.calraren.website_to_pdf.features.WebViewActivity;

/**
 * Page progress of WebViewActivity (kind 1). The refresh indicator runs while a page loads; the
 * first page that loads in full opens the print sheet. A load error marks pageLoaded first, so an
 * error page offers no printing.
 */
public class ChromeClientHandler extends WebChromeClient {

    public final WebViewActivity activity;
    public final int kind;

    public ChromeClientHandler(WebViewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        activity.swipeRefresh.setRefreshing(progress < 100);
        if (progress == 100 && !activity.pageLoaded) {
            activity.pageLoaded = true;
            activity.dialog.show();
        }
    }
}
