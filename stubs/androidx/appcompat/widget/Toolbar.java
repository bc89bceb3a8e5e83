// Stand-in for AppCompat's Toolbar on the platform one; C holds its content insets.
package androidx.appcompat.widget;

import android.content.Context;

import m.K0_2;

public class Toolbar extends android.widget.Toolbar {
    public K0_2 C;

    public Toolbar(Context context) {
        super(context);
    }

    public void d() {
        if (C == null) {
            C = new K0_2(getContentInsetLeft(), getContentInsetRight());
        }
    }

    // C is applied as the content insets; a value changed under either of its names counts.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (C != null) {
            setContentInsetsAbsolute(C.a != getContentInsetLeft() ? C.a : C.left,
                    C.b != getContentInsetRight() ? C.b : C.right);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
