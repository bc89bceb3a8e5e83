// Stand-in for AndroidX's SwipeRefreshLayout.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** A pull down on the child, begun while it is scrolled to its top, starts a refresh. */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public OnRefreshListener listener;
    public boolean refreshing;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float startY;
    boolean atTop;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setColorSchemeColors(int... colors) {
        // Only the first colour is used, for the dot, whereas SwipeRefreshLayout cycles its
        // spinner through all the colours given.
        paint.setColor(colors[0]);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        invalidate();
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        final View child = getChildAt(0);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = e.getY();
            atTop = child != null && !child.canScrollVertically(-1);
        } else if (e.getActionMasked() == MotionEvent.ACTION_UP && atTop && !refreshing
                && e.getY() - startY > 64 * getResources().getDisplayMetrics().density) {
            setRefreshing(true);
            if (listener != null) listener.onRefresh();
        }
        return super.dispatchTouchEvent(e);
    }

    // The refresh indicator: a dot at the top while refreshing.
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (refreshing) {
            final float d = getResources().getDisplayMetrics().density;
            canvas.drawCircle(getWidth() / 2f, 24 * d, 8 * d, paint);
        }
    }
}
