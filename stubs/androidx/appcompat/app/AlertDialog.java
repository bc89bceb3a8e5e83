// Stand-in for the alert dialog (AlertDialog).
package androidx.appcompat.app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Window;

public class AlertDialog extends Dialog {
    /**
     * Shows only params.view; AppCompat's dialog also adds a title and buttons.
     */
    public AlertDialog(AlertController.AlertParams params) {
        super(params.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(params.view);
        // As in the alert dialog, the window background is an inset drawable.
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.WHITE), 0));
    }
}
