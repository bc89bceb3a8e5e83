// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class CoordinatorLayout extends FrameLayout {
    // Each child's behavior, if it has one.
    public final HashMap<View, Behavior> behaviors = new HashMap<>();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    // Lays the child out at its measured size, at the top left inside the padding.
    public void onLayoutChild(View child, int direction) {
        // Every child goes to the top left inside the padding, ignoring the gravity, margins and
        // anchors that CoordinatorLayout honours.
        int left = getPaddingLeft(), top = getPaddingTop();
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int n = 0; n < getChildCount(); n++) {
            View child = getChildAt(n);
            Behavior behavior = behaviors.get(child);
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
    }

    /**
     * A child's behavior.
     */
    public abstract static class Behavior {
        // Lays the child out and returns true; false leaves it to the parent.
        public boolean onLayoutChild(CoordinatorLayout parent, View child, int direction) {
            return false;
        }
    }
}
