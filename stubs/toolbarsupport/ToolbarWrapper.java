// Stand-in for AppCompat's ToolbarWidgetWrapper under its readable names; the same options.
package toolbarsupport;

import android.view.View;
import android.widget.Toolbar;

public class ToolbarWrapper extends m.Y0_2 {
    public int displayOptions;

    public ToolbarWrapper(Toolbar toolbar) {
        super(toolbar);
    }

    @Override
    public void b(int options) {
        super.b(options);
        displayOptions = options;
    }

    public void setDisplayOptions(int options) {
        b(options);
    }

    public void setCustomView(View view) {
        a(view);
    }
}
