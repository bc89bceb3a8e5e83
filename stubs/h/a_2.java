// Stand-in for AppCompat's ActionBar.LayoutParams of a custom bar view.
package h;

import android.widget.Toolbar;

public class a_2 extends Toolbar.LayoutParams {
    public a_2(int width, int height) {
        super(width, height);
    }
}
