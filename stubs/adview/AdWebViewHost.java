// Stand-in for Google Mobile Ads' web view banner host.
package adview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.AdDataException;
import com.google.android.gms.internal.ads.AdErrorParcel;

import app.editor.touch.WebClientHandler;

public class AdWebViewHost {

    public interface Listener {
        void onAdFailedToLoadWithError(AdErrorParcel error) throws RemoteException;
        void onAdFailedToLoad(int code) throws RemoteException;
        void onAdLoaded() throws RemoteException;
        void onAdClicked() throws RemoteException;
        void onAdLeftApplication() throws RemoteException;
    }

    // Rewrites a click's URL before it is opened.
    public interface UrlProcessor {
        Uri process(Uri uri, Context context, View view, Activity activity) throws AdDataException;
    }

    public final Context context;
    public final WebView webView;
    public final String baseUrl;
    public Listener adListener;
    public UrlProcessor urlProcessor;

    public AdWebViewHost(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
        webView = new WebView(context);
        webView.setWebViewClient(new WebClientHandler(4, this));
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    // Height of the banner in px.
    public void setAdHeight(int height) {
        webView.setLayoutParams(new ViewGroup.LayoutParams(-1, height));
    }
}
