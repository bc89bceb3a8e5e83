package app.editor.touch;

import consent.ConsentError;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.calraren.website_to_pdf.features.WebViewActivity;
import com.google.android.gms.internal.ads.AdDataException;
import com.google.android.gms.internal.ads.AdErrorParcel;
import com.google.android.gms.internal.ads.DetachedListener;
import com.google.android.gms.internal.ads.NativeBridge;
import com.google.android.gms.internal.ads.WebViewNativeBridge;
import com.susmit.aceeditor.AceEditor;

import adutil.AdLog;
import adutil.DisplayUtil;
import adview.AdWebViewHost;
import consent.ConsentFormController;
import consent.ConsentFormLoader;
import consent.ConsentFormView;
import consent.LoadCallback;

/**
 * One client serves several hosts, and kind picks the behaviour in each callback. target must
 * match kind: 0 AceEditor, 1 WebViewActivity, 2 ConsentFormView, 3 WebViewNativeBridge, 4 AdWebViewHost. Any other
 * pairing throws ClassCastException.
 */
public final class WebClientHandler extends WebViewClient {
	
	/**
	 * Host object, cast in each callback to the type its kind implies.
	 */
	public final Object target; 
	
	@Override
	public boolean onRenderProcessGone (WebView view, RenderProcessGoneDetail detail) { 
		switch (kind) {
			// Only the native-bridge kind handles a renderer crash itself.
			case 3:
				// Renderer process crashed - avoid the app from
				// being killed.
				Log.w("NativeBridge", "WebView renderer gone: " + detail.toString() + "for WebView: " + view);
				NativeBridge bridge = (WebViewNativeBridge) target;
				// The listener is swapped for a DetachedListener only when the dead WebView is the
				// bridge's own.
				if (bridge.getWebView() == view) {
					Log.w("NativeBridge", "Deallocating the Native bridge as it is unusable. No further events will be generated for this session.");
					bridge.listener = new DetachedListener(null);
				}
				// The WebView is destroyed whenever kind is 3, and returning true marks the crash
				// as handled so the app process is not killed.
				view.destroy();
				return true;
			default:
				// The default treats the crash as unhandled.
				return super.onRenderProcessGone(view, detail);
		}
	}
	
    /**
     * Selects host behaviour from 0 to 4; any other value gets only the default in every callback.
     */
    public final int kind;
	
    public WebClientHandler(int kind, Object target) {
    	this.kind = kind;
    	this.target = target;
    }
	

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // This String overload handles kinds 4 and 2; kinds 0 and 1 are handled only in the
        // WebResourceRequest overload below.
        switch (kind) {
            case 4:
				AdWebViewHost adHost = (AdWebViewHost) target;
				// Pages under the ad's base URL load inside the WebView as usual.
				if (url.startsWith(adHost.getBaseUrl())) {
					return false;
				}
				if (url.startsWith("gmsg://noAdLoaded")) {
					// Each listener call has its own try block so a remote failure in the first
					// still lets the second run.
					try {
						if (adHost.adListener != null) {
							adHost.adListener.onAdFailedToLoadWithError(AdErrorParcel.create(3, null, null));
						}
					} catch (RemoteException e) {
						AdLog.error("#007 Could not call remote method.", e);
					}
					try {
						if (adHost.adListener != null) {
							adHost.adListener.onAdFailedToLoad(3);
						}
					} catch (RemoteException e) {
						AdLog.error("#007 Could not call remote method.", e);
					}
					// Height 0 collapses the slot after a failed load.
					adHost.setAdHeight(0);
					return true;
				}
				// A script-load failure reports code 1 to the error-object callback but 0 to the
				// plain one.
				if (url.startsWith("gmsg://scriptLoadFailed")) {
					try {
						if (adHost.adListener != null) {
							adHost.adListener.onAdFailedToLoadWithError(AdErrorParcel.create(1, null, null));
						}
					} catch (RemoteException e) {
						AdLog.error("#007 Could not call remote method.", e);
					}
					try {
						if (adHost.adListener != null) {
							adHost.adListener.onAdFailedToLoad(0);
						}
					} catch (RemoteException e) {
						AdLog.error("#007 Could not call remote method.", e);
					}
					adHost.setAdHeight(0);
					return true;
				}
				// adResized counts as a successful load and carries the new height in dp.
				if (url.startsWith("gmsg://adResized")) {
					try {
						if (adHost.adListener != null) {
							adHost.adListener.onAdLoaded();
						}
					} catch (RemoteException e) {
						AdLog.error("#007 Could not call remote method.", e);
					}
					Uri uri = Uri.parse(url);
					int desiredHeight = 0; // In some edge cases  there might be no height param.
					String height = uri.getQueryParameter("height");
					if (!TextUtils.isEmpty(height)) {
						try {
							desiredHeight = DisplayUtil.dpToPx(adHost.context, Integer.parseInt(height));
						} catch (NumberFormatException e) {
							// Fall back to a height of 0.
						}
					}
					adHost.setAdHeight(desiredHeight);
					return true;
				}
				if (url.startsWith("gmsg://")) {
					return true;
				}
				// Any remaining URL is a click-through: listeners hear a click and leaving the app
				// before it opens.
				try {
					if (adHost.adListener != null) {
						adHost.adListener.onAdClicked();
						adHost.adListener.onAdLeftApplication();
					}
				} catch (RemoteException e) {
					AdLog.error("#007 Could not call remote method.", e);
				}
				// The processor may rewrite the URI; if it throws AdDataException, the unprocessed
				// URI is opened instead.
				if (adHost.urlProcessor != null) {
					Uri uri = Uri.parse(url);
					try {
						// If processing throws AdDataException, the unprocessed URI is still opened.
						uri = adHost.urlProcessor.process(uri, adHost.context, null, null);
					} catch (AdDataException e) {
						AdLog.warn("Unable to process ad data", e);
					}
					url = uri.toString();
				}
				Context context = adHost.context;
				// The click-through opens in an outside activity, and returning true keeps it out
				// of the ad WebView.
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(url));
				context.startActivity(intent);
				return true;
			
            case 2:
            	ConsentFormView consentView = (ConsentFormView) target;
                if (url != null && url.startsWith("consent://")) {
                	consentView.controller.handleUrl(url);
                	return true;
                }
                return false;
            default:
            	break;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
    
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (kind) {
        case 0:
        	// Kind 0 lets the editor's WebView load every URL itself.
        	return false;
            case 1:
                String url = request.getUrl().toString();
                // URLs containing the Play Store address open in an outside app; all others are
                // loaded into the same WebView explicitly, so true is returned in both branches.
                if (url.contains("https://play.google.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;

            case 2:
            	// Kind 2 mirrors the String overload above.
            	url = request.getUrl().toString();
            	final ConsentFormView consentView = (ConsentFormView) target;
            	
            	if (url != null && url.startsWith("consent://")) {
            		consentView.controller.handleUrl(url);
            		return true;
            	}
            	return false;
            default:
            	break;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        switch (kind) {
            case 1:
                super.onReceivedSslError(view, handler, error);
                // Kind 1 also cancels explicitly, so a page with a certificate error never loads.
                handler.cancel();
                break;
            default:
                super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        switch (kind) {
            case 0:
            	AceEditor aceEditor = ((AceEditor) target);
                // pageLoaded only moves from false to true here; nothing in this file resets it.
                if (!aceEditor.pageLoaded) {
                    aceEditor.pageLoaded = true;
                }
                // Kinds 0 and 2 return without calling the default; kind 1 breaks out and reaches
                // it.
                return;
            case 1:
                WebViewActivity activity = ((WebViewActivity) target);
                // Stops the pull-to-refresh spinner and records the finished URL as the activity's
                // current one.
                activity.swipeRefresh.setRefreshing(false);
                activity.currentUrl = url;
                break;
            case 2:
            	final ConsentFormView consentView = (ConsentFormView) target;
            	// The wall-loaded log line is written only on the first finished load.
            	if (!consentView.wallLoaded) {
                    Log.d("UserMessagingPlatform", "Wall html loaded.");
                    consentView.wallLoaded = true;
                }
            	return;
            default:
            	break;
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (kind) {
            case 1:
                super.onPageStarted(view, url, favicon);
                WebViewActivity activity = (WebViewActivity) target;
                // Each page start points printWebView back at the activity's webView.
                activity.printWebView = activity.webView;
                break;

            default:
                super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        switch (kind) {
            case 2:
            	final ConsentFormView consentView = (ConsentFormView) target;
                if (url != null && url.startsWith("consent://")) {
                	consentView.controller.handleUrl(url);
                }
                break;
            default:
                super.onLoadResource(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request,
                                WebResourceError error) {
        switch (kind) {
            case 1:
                // A failed image, script or icon leaves the page's own load alone.
                if (!request.isForMainFrame()) {
                    break;
                }
                WebViewActivity activity = (WebViewActivity) target;
                // A main-frame error still marks the page as loaded, then the toast separates a
                // missing page from no connection.
                activity.pageLoaded = true;

                // The connectivity service is fetched through the activity that owns loadHandler.
                ConnectivityManager cm =
                        (ConnectivityManager) (((WebViewActivity) activity.loadHandler.owner)
                                .getSystemService(Context.CONNECTIVITY_SERVICE));

                // getActiveNetworkInfo is null with no active network, so it is checked before
                // isConnected.
                if (cm.getActiveNetworkInfo() != null
                        && cm.getActiveNetworkInfo().isConnected()) {
                    Toast.makeText(activity.getApplicationContext(),
                            "The URL is not present.",
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(),
                            "No internet connection",
                            Toast.LENGTH_LONG).show();
                }
                break;

            case 4:
            	// Any resource error on an ad page, main frame or not, is reported as a load
            	// failure, code 1 to the error-object callback and 0 to the plain one; the ad
            	// height is left unchanged.
            	AdWebViewHost adHost = (AdWebViewHost) target;
				try {
					if (adHost.adListener != null) {
						adHost.adListener.onAdFailedToLoadWithError(AdErrorParcel.create(1, null, null));
					}
				} catch (RemoteException e) {
					AdLog.error("#007 Could not call remote method.", e);
				}
				try {
					if (adHost.adListener != null) {
						adHost.adListener.onAdFailedToLoad(0);
					}
				} catch (RemoteException e) {
					AdLog.error("#007 Could not call remote method.", e);
				}
				break;
				
            default:
                super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        switch (kind) {
            case 2:
            	// Kind 2 wraps the error as ConsentError code 2; e.g. code -2 for URL u with
            	// description d gives "WebResourceError(-2, u): d".
            	ConsentFormController controller = ((ConsentFormView) target).controller;
            	String message = "WebResourceError(" + errorCode + ", " + failingUrl + "): " + description;
                ConsentError consentError = new ConsentError(message, 2);
                // getAndSet(null) takes the callback atomically, so it fails at most once even if
                // several errors arrive; with none pending, the error is dropped.
                LoadCallback task = (LoadCallback) ((ConsentFormLoader) controller.loader).pendingCallback.getAndSet(null);
                if (task != null) {
                    task.onFailure(consentError.toError());
                }
                break;
            default:
                super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }
    
    

}
