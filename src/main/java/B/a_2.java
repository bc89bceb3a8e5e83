package B;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * A CoordinatorLayout child's behavior.
 */
public abstract class a_2 {
    // Lays the child out and returns true; false leaves it to the parent.
    public boolean k(CoordinatorLayout parent, View child, int direction) {
        return false;
    }
}
