// Stand-in for AndroidX's BackStackRecord: a transaction of queued fragment ops.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class BackStackRecord extends FragmentTransaction {
    public final FragmentManager manager;
    public final ArrayList<Op> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Ignores the tag, which AndroidX sets on the fragment.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int cmd) {
        Op op = new Op(cmd, fragment);
        op.containerId = containerId;
        addOp(op);
    }

    public void addOp(Op op) {
        ops.add(op);
    }

    /**
     * Ignores allowStateLoss and allows repeat commits, which AndroidX refuses.
     */
    public void commitInternal(boolean allowStateLoss) {
        manager.enqueue(this);
    }

    public void run() {
        for (Op op : ops) {
            Fragment fragment = op.fragment;
            if (op.cmd == 1) {
                ViewGroup container = manager.activity.findViewById(op.containerId);
                fragment.fragmentManager = manager;
                fragment.view = fragment.onCreateView(manager.activity.getLayoutInflater(), container);
                if (fragment.view != null) {
                    container.addView(fragment.view);
                }
            } else if (fragment.view != null) {
                fragment.view.setVisibility(op.cmd == 4 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
