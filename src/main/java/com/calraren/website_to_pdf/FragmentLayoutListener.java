/*
 * Hides HomeActivity's spinner on the first layout pass of the fragment container, then
 * unregisters itself, so it runs once per registration. A spinner shown again is hidden only if a
 * new listener is added.
 */
package com.calraren.website_to_pdf;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

// Hides the spinner that showFragment shows, once the fragment container is laid out.
public final class FragmentLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final HomeActivity activity;
    public final FrameLayout container;

    public FragmentLayoutListener(HomeActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        activity.progressBar.setVisibility(View.GONE);
        // Removed from the container's observer, the one it has to have been added to.
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
