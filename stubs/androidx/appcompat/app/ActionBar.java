// Stand-in for AppCompat's ActionBar: the display option that shows a custom view, and its layout params.
package androidx.appcompat.app;

import android.widget.Toolbar;

public class ActionBar {
    public static final int DISPLAY_SHOW_CUSTOM = 16;

    public static class LayoutParams extends Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
