/*
 * One listener class for seven controls, told apart by index; each instance is built for one
 * control of a WebViewActivity. The actions use the activity's currentUrl, its web views and the
 * print sheet's dialogEditText, and the clipboard service is looked up on every click. Indices
 * outside 0 to 6 do nothing.
 */
package listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.calraren.website_to_pdf.features.WebViewActivity;

/**
 * The web page's and the print sheet's controls. index: 0 reload, 1 copy the address, 2 share it,
 * 3 exit, 4 print, 5 clear the optional text, 6 paste the clipboard into it.
 */
public class IndexedClickListener implements View.OnClickListener {

    public final WebViewActivity activity;
    public final int index;

    public IndexedClickListener(WebViewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        final ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        switch (index) {
            case 0:
                activity.webView.reload();
                break;
            case 1:
                // The clip is plain text labelled URL, and it replaces whatever the clipboard
                // held.
                clipboard.setPrimaryClip(ClipData.newPlainText("URL", activity.currentUrl));
                break;
            case 2:
                // The chooser gets a null title, so the system's default title is shown.
                final Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, activity.currentUrl);
                activity.startActivity(Intent.createChooser(send, null));
                break;
            case 3:
                activity.finish();
                break;
            case 4:
                // The progress layout is shown before printPage starts; printing uses
                // printWebView, not the page on screen.
                activity.printProgressLayout.setVisibility(View.VISIBLE);
                activity.printPage(activity.printWebView);
                break;
            case 5:
                activity.dialogEditText.setText("");
                break;
            case 6:
                // An empty clipboard leaves the text as it is.
                final ClipData clip = clipboard.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    // coerceToText also turns a URI or Intent item into text, so clips that are
                    // not text still paste.
                    activity.dialogEditText.setText(clip.getItemAt(0).coerceToText(activity));
                }
                break;
        }
    }
}
