// Stand-in for AndroidX's Fragment: A is the manager it is attached to, B its view.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class p_2 {
    public F_2 A;
    public View B;

    // Creates the fragment's view; the manager calls it when the fragment is added.
    public View c(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
