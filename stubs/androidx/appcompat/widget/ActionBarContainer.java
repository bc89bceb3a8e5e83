// Stand-in for AppCompat's ActionBarContainer: the frame around the bar.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class ActionBarContainer extends FrameLayout {
    public ActionBarContainer(Context context) {
        super(context);
    }

    public void setPrimaryBackground(Drawable drawable) {
        setBackground(drawable);
    }
}
