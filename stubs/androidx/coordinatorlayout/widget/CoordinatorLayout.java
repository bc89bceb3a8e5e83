// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

import B.a_2;

public class CoordinatorLayout extends FrameLayout {
    // Each child's behavior, if it has one.
    public final HashMap<View, a_2> behaviors = new HashMap<>();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    // Lays the child out at its measured size, at the top left inside the padding.
    public void q(View child, int direction) {
        int left = getPaddingLeft(), top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            a_2 behavior = behaviors.get(child);
            if (behavior == null || !behavior.k(this, child, getLayoutDirection())) {
                q(child, getLayoutDirection());
            }
        }
    }
}
