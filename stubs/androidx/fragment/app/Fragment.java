// Stand-in for AndroidX's Fragment: the manager it is attached to, and its view.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public FragmentManager fragmentManager;
    public View view;

    // Creates the fragment's view; the manager calls it when the fragment is added.
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }
}
