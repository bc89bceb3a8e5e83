/*
 * Reloads the web view on a swipe down; ChromeClientHandler stops the refresh indicator once
 * progress reaches 100.
 */
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calraren.website_to_pdf.features.WebViewActivity;

/** Swipe to refresh: reloads the page. */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final WebViewActivity activity;

    public RefreshListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
