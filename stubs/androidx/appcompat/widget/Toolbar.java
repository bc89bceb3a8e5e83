// Stand-in for AppCompat's Toolbar on the platform one; contentInsets holds its content insets.
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {
    public RtlSpacingHelper contentInsets;

    public Toolbar(Context context) {
        super(context);
    }

    public void ensureContentInsets() {
        if (contentInsets == null) {
            contentInsets = new RtlSpacingHelper(getContentInsetLeft(), getContentInsetRight());
        }
    }

    // contentInsets is applied as the content insets.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only left and right; AppCompat's Toolbar also resolves start and end insets.
        if (contentInsets != null) {
            setContentInsetsAbsolute(contentInsets.left, contentInsets.right);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
