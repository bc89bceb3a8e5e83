// Stand-in for AndroidX's BackStackRecord: a transaction of queued fragment ops.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class a_2 {
    public final F_2 p;
    public final ArrayList<L_2> ops = new ArrayList<>();

    public a_2(F_2 manager) {
        p = manager;
    }

    public void e(int containerId, p_2 fragment, String tag, int cmd) {
        L_2 op = new L_2(cmd, fragment);
        op.containerId = containerId;
        b(op);
    }

    public void b(L_2 op) {
        ops.add(op);
    }

    public void d(boolean allowStateLoss) {
        p.enqueue(this);
    }

    public void run() {
        for (L_2 op : ops) {
            p_2 fragment = op.fragment;
            if (op.cmd == 1) {
                ViewGroup container = p.activity.findViewById(op.containerId);
                fragment.A = p;
                fragment.B = fragment.c(p.activity.getLayoutInflater(), container);
                if (fragment.B != null) {
                    container.addView(fragment.B);
                }
            } else if (fragment.B != null) {
                fragment.B.setVisibility(op.cmd == 4 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
