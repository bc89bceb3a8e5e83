package S0;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.calraren.website_to_pdf.HomeActivity;

// Hides the spinner that showFragment shows, once the fragment container is laid out.
public final class e_2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeActivity a;
    public final FrameLayout b;

    public e_2(HomeActivity activity, FrameLayout container) {
        a = activity;
        b = container;
    }

    @Override
    public void onGlobalLayout() {
        a.progressBar.setVisibility(View.GONE);
        b.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
