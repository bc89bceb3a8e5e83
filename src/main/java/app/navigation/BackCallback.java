/*
 * Decides what the system back gesture does on three screens, by kind. target is cast to the owner
 * type that kind expects, so a mismatched target throws ClassCastException. Kind 0 steps the home
 * screen back to its home fragment before leaving, kind 1 walks the web view's history before
 * closing, and every other kind closes the AdThemeHelper's activity at once.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;

import app.ui.support.AdThemeHelper;

import com.calraren.website_to_pdf.HomeActivity;
import com.calraren.website_to_pdf.features.WebViewActivity;

/**
 * Back-press callbacks: 0 the home screen, 1 the website screen, 2 the screens of an AdThemeHelper.
 */
public class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                // Another fragment showing goes back to home; on home the app leaves.
                HomeActivity activity = (HomeActivity) target;
                // This is a reference comparison, so the app leaves only when currentFragment is
                // the very homeFragment object.
                if (activity.currentFragment != activity.homeFragment) {
                    activity.showFragment(activity.homeFragment);
                } else {
                    activity.finish();
                }
                return;
            }
            case 1: {
                // Back goes back in the page history first.
                WebViewActivity activity = (WebViewActivity) target;
                // E.g. after opening a page and following two links, two presses go back and the
                // third finishes the activity.
                if (activity.webView.canGoBack()) {
                    activity.webView.goBack();
                } else {
                    activity.finish();
                }
                return;
            }
            default:
                ((AdThemeHelper) target).activity.finish();
        }
    }
}
