// Stand-in for AndroidX's FragmentTransaction: its ops, cmd 1 add, 4 hide, 5 show.
package androidx.fragment.app;

public class FragmentTransaction {
    public static class Op {
        public final int cmd;
        public final Fragment fragment;
        public int containerId;

        public Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }
}
