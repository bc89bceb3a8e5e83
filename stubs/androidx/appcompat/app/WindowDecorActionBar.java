// Stand-in for AppCompat's action bar: the bar's container and the wrapper of its toolbar.
package androidx.appcompat.app;

import androidx.appcompat.widget.ActionBarContainer;
import androidx.appcompat.widget.ToolbarWidgetWrapper;

public class WindowDecorActionBar extends ActionBar {
    public ToolbarWidgetWrapper decorToolbar;
    public ActionBarContainer container;

    public WindowDecorActionBar(ActionBarContainer container, ToolbarWidgetWrapper decorToolbar) {
        this.container = container;
        this.decorToolbar = decorToolbar;
    }

    // The step before display options change: the platform toolbar needs none.
    public void prepare() {
    }
}
