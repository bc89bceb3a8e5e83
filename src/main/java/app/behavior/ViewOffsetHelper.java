/*
 * Holds a view plus two integers and, as a window-insets listener, sizes the view around the top
 * inset. layoutTop acts as a base height and layoutLeft as a base top padding, and each is added
 * to that inset.
 */
package app.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ViewOffsetHelper implements OnApplyWindowInsetsListener {

    public final View view;

    public int layoutLeft;
    public int layoutTop;

    public ViewOffsetHelper(View view, int layoutTop, int layoutLeft) {
        this.layoutTop = layoutTop;
        this.view = view;
        this.layoutLeft = layoutLeft;
    }

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        int top = insets.impl.getInsets(7).top;

        int paddingTop;

        // A negative layoutTop leaves the height untouched. With layoutTop 56 and a top inset of
        // 24, the height becomes 80.
        if (layoutTop >= 0) {
            final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = layoutTop + top;
            view.setLayoutParams(layoutParams);
        }

        paddingTop = top + layoutLeft;

        view.setPadding(
                view.getPaddingLeft(),
                paddingTop,
                view.getPaddingRight(),
                view.getPaddingBottom()
        );

        return insets;
    }
}
