/*
 * Scrolls the print sheet's scrollView to the bottom of dialogContentLayout on every layout pass,
 * since it never unregisters. E.g. a bottom at 800 px scrolls to y = 800.
 */
package listeners;

import android.view.ViewTreeObserver;

import com.calraren.website_to_pdf.features.WebViewActivity;

/** The print sheet's scroll view: keeps the content's bottom in view when the keyboard resizes it. */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final WebViewActivity activity;

    public LayoutListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        activity.scrollView.smoothScrollTo(0, activity.dialogContentLayout.getBottom());
    }
}
