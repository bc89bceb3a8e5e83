package app.savedsource;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import n0.W_2;

/**
 * The fields are filled by ProjectAdapter.d after construction and stay null until then.
 */
public final class ProjectViewHolder extends W_2 {
    public TextView titleView;
    public TextView idView;
    /**
     * ProjectAdapter always sets this view empty and GONE.
     */
    public TextView hiddenView;
    public TextView dateView;
    public ImageView iconView;
    public ImageButton primaryButton;
    public ImageButton secondaryButton;
    public ImageButton deleteButton;

    // 整個項目的點擊區域
    public LinearLayout itemLayout;

    public ProjectViewHolder(View itemView) {
        super(itemView);
    }
}
