/*
 * Deferred work for three owners, chosen by kind; owner is cast to the type that kind expects.
 * Kind 5 fills a ViewSourceActivity, either from the user_projects table when projectId is
 * positive, or by starting a request queue and fetching the page. Kind 6 expands a bottom sheet
 * dialog. Every other kind refreshes a ConfirmDeleteListener's list and shows the no-projects
 * message once the list is empty.
 */
package app.tasks;

import android.database.Cursor;
import android.view.View;

import app.prefs.PreferenceStore;
import app.savedsource.ConfirmDeleteListener;

import com.android.volley.RequestQueue;
import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.features.save_source_code.ViewSavedSourceCodesActivity;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Runnables by kind: 5 ViewSourceActivity (500 ms after onCreate) loads the source; 6 the print
 * sheet (once shown) expands it; 9 ConfirmDeleteListener (after the row's slide-out) updates the list.
 */
public class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                ViewSourceActivity activity = (ViewSourceActivity) owner;
                // A projectId of 0 or below means a live address; e.g. projectId 4 reads the row
                // with id 4.
                if (activity.projectId > 0) {
                    // A saved project: its source and address from the database.
                    Cursor cursor = activity.dbHelper.getReadableDatabase().rawQuery(
                            "SELECT source_code, website_address FROM user_projects WHERE id=?",
                            new String[] {String.valueOf(activity.projectId)});
                    if (cursor.moveToFirst()) {
                        activity.urlText.setText(cursor.getString(1));
                        // The stored source goes through the same onResponse as a fetched one, so
                        // theme, font size and visibility are applied alike; kind 20 only stores
                        // the activity.
                        new PreferenceStore(20, activity).onResponse(cursor.getString(0));
                    }
                    // The cursor is closed whether or not a row was found; when no row is found,
                    // nothing on screen changes.
                    cursor.close();
                    return;
                }
                // A new queue is made on each run and started before fetchSource is called with
                // websiteAddress.
                activity.requestQueue = new RequestQueue();
                activity.requestQueue.start();
                activity.fetchSource(activity.websiteAddress);
                return;
            }
            case 6:
                ((BottomSheetDialog) owner).getBehavior().setState(3);
                return;
            default: {
                ConfirmDeleteListener listener = (ConfirmDeleteListener) owner;
                // Observers redraw from filteredProjects first; the empty check comes after, so
                // the message appears once the last row is gone.
                listener.adapter.observable.notifyChanged();
                if (listener.adapter.filteredProjects.isEmpty()) {
                    // This cast needs the adapter's context to be the saved codes screen.
                    ViewSavedSourceCodesActivity activity = (ViewSavedSourceCodesActivity) listener.adapter.context;
                    activity.infoView.setText(activity.getString(R.string.no_projects_were_found_message));
                    activity.infoView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
