/*
 * Holds references to one project row's views so that ProjectAdapter can bind data and listeners
 * without repeated lookups.
 */
package app.savedsource;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fields are filled by ProjectAdapter.onCreateViewHolder after construction and stay null until then.
 */
public final class ProjectViewHolder extends RecyclerView.ViewHolder {
    /**
     * On each bind, ProjectAdapter clears and hides hiddenView, and it hides dateView when the
     * date is empty.
     */
    public TextView titleView;
    public TextView idView;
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
