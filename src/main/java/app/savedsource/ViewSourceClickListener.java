/*
 * Opens ViewSourceActivity for one saved project, passing its id as project_id and an empty
 * website_address. The mode separates the row click from the primary button, but both branches
 * build the same intent, so they behave the same.
 */
package app.savedsource;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import handlers.ActionHandler;

import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;

public final class ViewSourceClickListener implements View.OnClickListener {
    /**
     * 0 itemLayout
     * 1 primaryButton
     *
     * @see ProjectAdapter#onBindViewHolder
     */
    public final int mode;
    public final ProjectAdapter adapter;
    public final SavedProject project;

    public ViewSourceClickListener(ProjectAdapter adapter, SavedProject project, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.project = project;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0 : {
                int projectId = this.project.id;
                ActionHandler helper = this.adapter.activityHelper;
                // helper.owner must be an Activity, or this cast throws.
                Intent intent = new Intent((Activity) helper.owner, ViewSourceActivity.class);
                // This listener always sends an empty address, so the project is identified only
                // by project_id.
                intent.putExtra("website_address", "");
                intent.putExtra("project_id", projectId);
                // Both modes pass false as the second openActivity argument, while
                // ProjectMenuClickListener passes true.
                helper.openActivity(intent, false);
                return;
            }
            default : {
                int projectId = this.project.id;
                ActionHandler helper = this.adapter.activityHelper;
                Intent intent = new Intent((Activity) helper.owner, ViewSourceActivity.class);
                intent.putExtra("website_address", "");
                intent.putExtra("project_id", projectId);
                helper.openActivity(intent, false);
                return;
            }
        }
    }
}
