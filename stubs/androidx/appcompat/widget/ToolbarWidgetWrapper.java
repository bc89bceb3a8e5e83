// Stand-in for AppCompat's ToolbarWidgetWrapper: display options and the custom view of the bar.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toolbar;

public class ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public int displayOptions;
    public View customView;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    // Bit 16 shows the custom view.
    public void setDisplayOptions(int options) {
        displayOptions = options;
        if (customView != null) {
            customView.setVisibility((options & 16) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setCustomView(View view) {
        if (customView != null) {
            toolbar.removeView(customView);
        }
        customView = view;
        if (view != null) {
            toolbar.addView(view);
            setDisplayOptions(displayOptions);
        }
    }
}
