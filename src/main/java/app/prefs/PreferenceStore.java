package app.prefs;

import android.app.Activity;

/**
 * C0.k_2 under its readable name; value is k, the app's default preferences.
 */
public final class PreferenceStore extends C0.k_2 {
    public final Object value;

    public PreferenceStore(Activity activity) {
        super(activity);
        value = k;
    }

    public PreferenceStore(int kind, Activity activity) {
        super(kind, activity);
        value = k;
    }
}
