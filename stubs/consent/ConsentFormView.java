// Stand-in for the User Messaging Platform's consent form web view.
package consent;

import android.content.Context;
import android.webkit.WebView;

import app.editor.touch.WebClientHandler;

public class ConsentFormView {

    public final WebView webView;
    public final ConsentFormController controller = new ConsentFormController();
    // Set once the form's page has finished loading.
    public boolean wallLoaded;

    public ConsentFormView(Context context) {
        webView = new WebView(context);
        webView.setWebViewClient(new WebClientHandler(2, this));
    }
}
