// Stand-in for AppCompat's ActionBar and the layout params of a custom bar view.
package androidx.appcompat.app;

import android.widget.Toolbar;

public class ActionBar {
    public static class LayoutParams extends Toolbar.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
