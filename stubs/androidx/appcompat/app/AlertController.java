// Stand-in for the alert dialog builder's params (AlertController.AlertParams).
package androidx.appcompat.app;

import android.content.Context;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context context;
        // The custom view.
        public View view;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
