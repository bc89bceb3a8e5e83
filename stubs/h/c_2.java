// Stand-in for the alert dialog builder's params (AlertController.AlertParams).
package h;

import android.content.Context;
import android.view.View;

public class c_2 {
    public final Context a;
    // The custom view.
    public View i;

    public c_2(Context context) {
        this.a = context;
    }
}
