package app.ads;

import android.content.Context;

/**
 * app.data.DatabaseHelper under this name.
 */
public final class AdHelper extends app.data.DatabaseHelper {
    public AdHelper(Context context) {
        super(context);
    }
}
