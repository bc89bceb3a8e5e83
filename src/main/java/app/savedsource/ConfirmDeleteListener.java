/*
 * Handles the confirm button of the delete dialog built by DeleteClickListener. It deletes the
 * project's row from user_projects, shows a success popup and slides the row view out. It then
 * drops the project from both adapter lists, schedules a follow-up task for after the 500 ms
 * animation, and closes the dialog.
 */
package app.savedsource;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;

import app.tasks.DelayedTask;
import app.ui.support.MessagePopup;

public final class ConfirmDeleteListener implements View.OnClickListener {
    public final ProjectAdapter adapter;
    public final int projectId;
    public final ProjectViewHolder holder;
    public final int position;
    public final AlertDialog dialog;

    public ConfirmDeleteListener(ProjectAdapter adapter, int projectId, ProjectViewHolder holder, int position, AlertDialog dialog) {
        this.adapter = adapter;
        this.projectId = projectId;
        this.holder = holder;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SQLiteDatabase database = this.adapter.dbHelper.getWritableDatabase();
        // Deletes by primary key. If no row has this id, nothing is deleted and the UI steps below
        // still run.
        database.delete("user_projects", "id=?", new String[] {String.valueOf(projectId)});
        database.close();
        new MessagePopup(this.adapter.context, 0).showMessage("Source Code has been deleted successfully.");

        Animation animation = AnimationUtils.loadAnimation(this.adapter.context, android.R.anim.slide_out_right);
        animation.setDuration(500L);

        this.holder.itemView.startAnimation(animation);

        // 先把RecyclerView.Holder對應的View加入動畫效果，再進行filtered data與原始資料的移除內容
        SavedProject removedProject = this.adapter.filteredProjects.get(position);
        // position is the index captured when the row was bound, and it indexes filteredProjects.
        // The same object is then removed from projects by identity, since SavedProject does not
        // override equals, so the unfiltered list stays in step.
        this.adapter.filteredProjects.remove(position);
        this.adapter.projects.remove(removedProject);

        // 動畫效果為500毫秒，500毫秒後再執行後續更新
        Handler handler = new Handler();
        handler.postDelayed(new DelayedTask(9, this), 500L);

        // Cancelling only closes the dialog; the slide-out animation and the delayed task continue
        // on the row view.
        this.dialog.cancel();
    }
}
