// Stand-in for the alert dialog builder (AlertDialog.Builder).
package I1;

import android.content.Context;

import h.c_2;
import h.f;

public class z_2 {
    public final c_2 l;

    public z_2(Context context) {
        this.l = new c_2(context);
    }

    public f a() {
        return new f(l);
    }
}
