/*
 * Gives one activity its theme, reads the isSubscribed flag from the default preferences, and
 * shows or hides the adView banner by that flag. It owns a PreferenceStore made from the activity,
 * so the flag is read from shared preferences on each call. showSnackbar shows a short Toast, not
 * a Snackbar.
 */
package app.ui.support;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import app.prefs.PreferenceStore;
import handlers.ActionHandler;

import com.calraren.website_to_pdf.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Theme, subscription state, banner and messages of one screen.
 */
public final class AdThemeHelper {
    public final ComponentActivity activity;
    public final PreferenceStore preferenceStore;

    public AdThemeHelper(ComponentActivity activity) {
        this.activity = activity;
        this.preferenceStore = new PreferenceStore(activity);
    }

    public void applyTheme() {
        // Must run before the activity's content view is inflated for R.style.AppTheme to take
        // effect.
        activity.setTheme(R.style.AppTheme);
    }

    public boolean isSubscribed() {
        // A missing key counts as not subscribed.
        return ((SharedPreferences) preferenceStore.value).getBoolean("isSubscribed", false);
    }

    // Subscribers get no banner; everyone else sees it and a request is made.
    public void showAds() {
        // The current layout must contain R.id.adView; otherwise adView is null and setVisibility
        // throws.
        AdView adView = activity.findViewById(R.id.adView);
        if (isSubscribed()) {
            adView.setVisibility(View.GONE);
        } else {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest(new ActionHandler(23)));
        }
    }

    public void showSnackbar(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
