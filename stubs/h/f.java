// Stand-in for the alert dialog (AlertDialog).
package h;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.Window;

public class f extends Dialog {
    public f(c_2 params) {
        super(params.a);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(params.i);
        // As in the alert dialog, the window background is an inset drawable.
        getWindow().setBackgroundDrawable(new InsetDrawable(new ColorDrawable(Color.WHITE), 0));
    }
}
