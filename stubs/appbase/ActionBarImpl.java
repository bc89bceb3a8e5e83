// Stand-in for AppCompat's action bar under its readable names; the same container and wrapper.
package appbase;

import androidx.appcompat.widget.ActionBarContainer;

public class ActionBarImpl extends h.K_2 {
    public Object decorToolbar;
    public ActionBarContainer container;

    public ActionBarImpl(ActionBarContainer container, Object toolbarWrapper) {
        super(container, toolbarWrapper);
        this.container = container;
        this.decorToolbar = toolbarWrapper;
    }

    public void prepare() {
        N();
    }
}
