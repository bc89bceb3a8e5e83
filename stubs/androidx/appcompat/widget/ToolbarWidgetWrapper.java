// Stand-in for AppCompat's ToolbarWidgetWrapper: display options and the custom view of the bar.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

public class ToolbarWidgetWrapper {
    public final Toolbar toolbar;
    public int displayOptions;
    public View customView;

    public ToolbarWidgetWrapper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Only DISPLAY_SHOW_CUSTOM is acted on here; AppCompat also toggles the title, logo and home
     * options.
     */
    public void setDisplayOptions(int options) {
        displayOptions = options;
        if (customView != null) {
            customView.setVisibility((options & ActionBar.DISPLAY_SHOW_CUSTOM) != 0 ? View.VISIBLE : View.GONE);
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
