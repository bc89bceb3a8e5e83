// Stand-in for AppCompat's ToolbarWidgetWrapper: display options and the custom view of the bar.
package m;

import android.view.View;
import android.widget.Toolbar;

public class Y0_2 {
    public final Toolbar toolbar;
    public int b;
    public View customView;

    public Y0_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    // Bit 16 shows the custom view.
    public void b(int options) {
        b = options;
        if (customView != null) {
            customView.setVisibility((options & 16) != 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void a(View view) {
        if (customView != null) {
            toolbar.removeView(customView);
        }
        customView = view;
        if (view != null) {
            toolbar.addView(view);
            b(b);
        }
    }
}
