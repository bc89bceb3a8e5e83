/*
 * Fills the user_projects table through DatabaseHelper, opens ViewSavedSourceCodesActivity and
 * waits for its background load. It then reads the titles shown in the list rows. The tests cover
 * ordering by id or by title depending on the subscription preference, and the empty message.
 * Opening a project passes its id, deletion goes through the confirmation dialog, and the menu
 * dialog can return home. The adapter's filter runs asynchronously and is polled until it
 * finishes.
 */
package com.calraren.website_to_pdf.features.save_source_code;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.*;
import android.widget.TextView;
import app.content.DialogTexts;
import app.data.DatabaseHelper;
import app.savedsource.ProjectMenuClickListener;
import com.calraren.website_to_pdf.HomeActivity;
import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class SavedSourceCodesTest {
    /**
     * Ids of the confirm and cancel buttons inside the dialogs the screen shows.
     */
    static final int CONFIRM = 0x7f0a01ba, CANCEL = 0x7f0a01b9;
    ViewSavedSourceCodesActivity a;

    static void add(String... titles) {
        // Ids follow insert order, so the first title added gets id 1.
        SQLiteDatabase d = new DatabaseHelper(getApplication()).getWritableDatabase();
        for (String t : titles) {
            ContentValues v = new ContentValues();
            v.put("project_title", t);
            d.insert("user_projects", null, v);
        }
        d.close();
    }

    static List<String> saved() {
        // Ordering by id lists titles in insert order, independent of how the screen sorts them.
        Cursor c = new DatabaseHelper(getApplication()).getReadableDatabase().rawQuery("SELECT project_title FROM user_projects ORDER BY id", null);
        List<String> l = new ArrayList<>();
        while (c.moveToNext()) l.add(c.getString(0));
        c.close();
        return l;
    }

    // Opens the screen and waits for its load: the executor, then the main handler.
    void open() throws Exception {
        a = Robolectric.buildActivity(ViewSavedSourceCodesActivity.class).setup().get();
        // An empty task submitted after the load is waited on, then the looper is idled so results
        // posted to the main thread are applied.
        a.executor.submit(() -> {}).get();
        idle(0);
    }

    static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task due by then; 0 runs only
        // tasks already due.
        shadowOf(getMainLooper()).idleFor(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    ViewGroup rows() {
        return a.recyclerView.list;
    }

    List<String> shown() {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rows().getChildCount(); i++)
            l.add(((TextView) rows().getChildAt(i).findViewById(R.id.txtProjectTitle)).getText().toString());
        return l;
    }

    void click(int row, int id) {
        rows().getChildAt(row).findViewById(id).performClick();
    }

    void filter(String q) throws Exception {
        boolean[] done = {false};
        // The listener flips the flag once filtering completes.
        a.savedCodesAdapter.getFilter().filter(q, n -> done[0] = true);
        // Polls up to 1000 times at 5 ms, about five seconds, idling the looper each time so the
        // result can be published. It returns silently if filtering never completes.
        for (int i = 0; !done[0] && i < 1000; i++) {
            Thread.sleep(5);
            idle(0);
        }
    }

    @Test
    public void listsByIdOrByTitleForSubscribers() throws Exception {
        add("b", "c", "a");
        open();
        // Without a subscription the rows keep id order.
        assertEquals(List.of("b", "c", "a"), shown());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        assertEquals(View.GONE, a.infoView.getVisibility());
        // "1" under subscribed_or_not in MyUserPrefs switches the list to title order.
        getApplication().getSharedPreferences("MyUserPrefs", 0).edit()
                .putString("subscribed_or_not", "1").commit();
        open();
        assertEquals(List.of("a", "b", "c"), shown());
    }

    @Test
    public void emptyShowsMessageAndBackLeaves() throws Exception {
        open();
        assertEquals(0, rows().getChildCount());
        assertEquals(View.VISIBLE, a.infoView.getVisibility());
        // An empty table shows the no-projects message and hides the spinner.
        assertEquals(a.getString(R.string.no_projects_were_found_message), a.infoView.messageView.getText().toString());
        assertEquals(View.GONE, a.progressBar.getVisibility());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rowAndPrimaryButtonOpenTheProject() throws Exception {
        add("a", "b");
        open();
        for (int id : new int[] {R.id.item_layout, R.id.imgBtnPrimaryAction}) {
            click(1, id);
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals(ViewSourceActivity.class.getName(), i.getComponent().getClassName());
            // Row 1 is "b", inserted second, so both the row and its primary button pass
            // project_id 2.
            assertEquals(2, i.getIntExtra("project_id", 0));
        }
    }

    @Test
    public void deleteCancelKeepsConfirmDeletesById() throws Exception {
        add("a", "b");
        open();
        click(1, R.id.imgBtnDeleteAction);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(CANCEL).performClick();
        assertFalse(d.isShowing());
        // Cancel closes the dialog and leaves both rows stored.
        assertEquals(List.of("a", "b"), saved());

        click(1, R.id.imgBtnDeleteAction);
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        assertEquals(List.of("a"), saved());
        // Confirm deletes by id at once and shows a toast.
        assertEquals("Source Code has been deleted successfully.", ShadowToast.getTextOfLatestToast());
        // The list only reflects the deletion after a 500 ms wait.
        idle(500);
        assertEquals(List.of("a"), shown());

        click(0, R.id.imgBtnDeleteAction);
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        idle(500);
        assertEquals(List.of(), saved());
        assertEquals(0, rows().getChildCount());
        // Deleting the last row leaves the list empty and brings back the info view.
        assertEquals(View.VISIBLE, a.infoView.getVisibility());
    }

    @Test
    public void menuDialogClosesOrGoesHome() throws Exception {
        open();
        // onClick does not need a view here; null works.
        new ProjectMenuClickListener(a.savedCodesAdapter, 0).onClick(null);
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's message is DialogTexts.message.
        assertEquals(DialogTexts.message, ((TextView) d.findViewById(0x7f0a01bb)).getText().toString());
        d.findViewById(CANCEL).performClick();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());

        new ProjectMenuClickListener(a.savedCodesAdapter, 0).onClick(null);
        ShadowDialog.getLatestDialog().findViewById(CONFIRM).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Confirm starts HomeActivity and finishes this screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void filterKeepsTitlesContainingTheQuery() throws Exception {
        add("Alpha page", "beta", "my ALPHABET");
        open();
        filter(" alpha ");
        // The query is trimmed and matched case-insensitively anywhere in the title, so " alpha "
        // keeps two titles and drops "beta".
        assertEquals(List.of("Alpha page", "my ALPHABET"), shown());
        filter("zzz");
        assertEquals(0, rows().getChildCount());
        filter("");
        // An empty query shows all three rows again.
        assertEquals(3, rows().getChildCount());
    }
}
