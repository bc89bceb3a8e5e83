/*
 * Loads saved projects in two steps that share state through the activity. Step 0 queries
 * user_projects, builds SavedProject objects, and stores the list and a new ProjectAdapter on the
 * activity. It then posts step 1 to the activity's mainHandler. Any other step attaches that
 * adapter to the RecyclerView, shows the no-projects message for an empty list, and hides the
 * progress bar. It relies on step 0 having set savedCodes and savedCodesAdapter first.
 */
package app.savedsource;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.features.save_source_code.ViewSavedSourceCodesActivity;

import java.util.ArrayList;

public final class LoadProjectsRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 loads from the database, and any other value updates the views.
     */
    public final int step;
    public final ViewSavedSourceCodesActivity activity;

    public LoadProjectsRunnable(ViewSavedSourceCodesActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (step) {
            case 0 : {
                // isSubscribed must be non-null. The value "1" sorts by project_title, and any
                // other value sorts by id.
                boolean sortByTitle = activity.isSubscribed.equals("1");

                // Fetch projects from database
                SQLiteDatabase db = activity.dbHelper.getReadableDatabase();
                Cursor cursor;
                if (sortByTitle) {
                    cursor = db.rawQuery("SELECT * FROM user_projects ORDER BY project_title", null);
                } else {
                    cursor = db.rawQuery("SELECT * FROM user_projects ORDER BY id", null);
                }

                ArrayList<SavedProject> fetchedProjects = new ArrayList<>();
                // moveToFirst returns false on an empty table, so the loop is skipped and an empty
                // list is stored, which the view step reports with the info message.
                if (cursor.moveToFirst()) {
                    do {
                        // These reads assume the table has id, project_title and last_modified
                        // columns; getColumnIndex returns -1 for a missing one.
                        int projectId = cursor.getInt(cursor.getColumnIndex("id"));
                        String projectTitle = cursor.getString(cursor.getColumnIndex("project_title"));
                        String lastModified = cursor.getString(cursor.getColumnIndex("last_modified"));
                        SavedProject project = new SavedProject();
                        project.id = projectId;
                        project.title = projectTitle;
                        project.lastModified = lastModified;
                        fetchedProjects.add(project);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                // This copy is passed to the adapter as its projects list, and the adapter makes
                // its own filteredProjects copy from it.
                activity.savedCodes = new ArrayList<>(fetchedProjects);
                activity.savedCodesAdapter = new ProjectAdapter(activity, activity.savedCodes);
                // 以步驟 1 將結果顯示到畫面
                activity.mainHandler.post(new LoadProjectsRunnable(activity, 1));
                return;
            }
            default :
                activity.recyclerView.setAdapter(activity.savedCodesAdapter);
                if (activity.savedCodes.isEmpty()) {
                    activity.infoView.setText(activity.getString(R.string.no_projects_were_found_message));
                    activity.infoView.setVisibility(View.VISIBLE);
                }
                activity.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
