/*
 * Lets a CoordinatorLayout child be placed by the parent's normal layout, then records where it
 * landed in a ViewOffsetHelper that is created on the first layout pass and reused on later ones.
 * Subclasses override layoutChild to change the placement step. onLayoutChild always returns true,
 * telling the parent the child has been laid out.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetHelper offsetHelper;

    public ViewOffsetBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View child, int layoutDirection) {
        this.layoutChild(coordinatorLayout, child, layoutDirection);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(child);
        }

        // Record the laid-out position, then move the view back onto it.
        ViewOffsetHelper helper = this.offsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        view.offsetTopAndBottom(0 - (view.getTop() - helper.layoutTop));
        view.offsetLeftAndRight(0 - (view.getLeft() - helper.layoutLeft));
        return true;
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }
}
