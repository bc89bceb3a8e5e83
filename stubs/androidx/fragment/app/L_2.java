// Stand-in for AndroidX's FragmentTransaction.Op: cmd 1 add, 4 hide, 5 show.
package androidx.fragment.app;

public class L_2 {
    public final int cmd;
    public final p_2 fragment;
    public int containerId;

    public L_2(int cmd, p_2 fragment) {
        this.cmd = cmd;
        this.fragment = fragment;
    }
}
