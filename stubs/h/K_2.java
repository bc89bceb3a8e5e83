// Stand-in for AppCompat's action bar: the bar's container and the wrapper of its toolbar.
package h;

import androidx.appcompat.widget.ActionBarContainer;

public class K_2 {
    public Object e;
    public ActionBarContainer d;

    public K_2(ActionBarContainer container, Object toolbarWrapper) {
        d = container;
        e = toolbarWrapper;
    }

    // The step before display options change: the platform toolbar needs none.
    public void N() {
    }
}
