/*
 * Drives ViewSourceActivity under Robolectric through three kinds of content: a page fetched from
 * a local HTTP server, a failed fetch, and a source row saved in the user_projects table. The open
 * helper builds the activity from the address and project extras. It then pumps the main looper
 * until progressBar is GONE, so every assertion reads the activity only after loading has ended.
 * saved inserts a row and opens it by id with an empty address. Further checks cover the theme,
 * font and search popups and their stored preferences, back handling, and AceEditor touch
 * scrolling, its popup and its JavaScript bridge.
 */
package com.calraren.website_to_pdf.features.view_source_code;

import static android.view.MotionEvent.*;
import static java.nio.charset.StandardCharsets.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.os.*;
import android.util.Base64;
import android.view.*;
import android.widget.*;

import app.data.DatabaseHelper;
import app.editor.touch.ContentBridge;
import com.calraren.website_to_pdf.R;
import com.sun.net.httpserver.HttpServer;
import com.susmit.aceeditor.AceEditor;
import com.susmit.aceeditor.EditorTheme;

import java.net.*;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class ViewSourceActivityTest {
    static ViewSourceActivity open(String address, long project) throws InterruptedException {
        // The project id is put as an int extra, so the long row id is cast down before the
        // activity reads it.
        ViewSourceActivity a = Robolectric.buildActivity(ViewSourceActivity.class, new Intent()
                .putExtra("website_address", address).putExtra("project_id", (int) project)).setup().get();
        // Runs 500 ms of virtual time first, so delayed main-thread work posted during setup has
        // run before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // the page is fetched off the main thread and delivered on it
        for (int i = 0; i < 250 && a.progressBar.getVisibility() != View.GONE; i++) {
            // Real sleeps give the background fetch wall-clock time to finish. At most 250 rounds
            // of 20 ms, about 5 s, pass before open returns the activity in whatever state it has
            // reached.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    static ViewSourceActivity saved(String source) throws InterruptedException {
        ContentValues row = new ContentValues();
        row.put("source_code", source);
        row.put("website_address", "https://saved.org");
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        long id = db.getWritableDatabase().insert("user_projects", null, row);
        db.close();
        // Opens with an empty address and the new row id; savedProjectAndEditorSettings shows that
        // this loads the row's source and creates no request queue.
        return open("", id);
    }

    static MotionEvent touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and metaState is 0.
        return MotionEvent.obtain(t, t, action, x, y, 0);
    }

    @Test
    public void fetchesPageOrShowsFailure() throws Exception {
        // Port 0 binds any free port, which is read back into host below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/page", x -> {
            // In ISO-8859-1 the é is a single byte, so the text matches only if the activity
            // decodes with the charset named in Content-Type rather than as UTF-8.
            byte[] body = "<p>h\u00e9llo</p>".getBytes(ISO_8859_1);
            x.getResponseHeaders().add("Content-Type", "text/html; charset=ISO-8859-1");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        String host = "127.0.0.1:" + server.getAddress().getPort();
        try {
            ViewSourceActivity a = open(host + "/page", 0);
            assertEquals("<p>h\u00e9llo</p>", a.editor.getText());
            assertEquals(View.VISIBLE, a.editor.getVisibility());
            assertEquals(View.VISIBLE, a.firstPanel.getVisibility());
            assertEquals(EditorTheme.IDLE_FINGERS, a.editor.theme);
            // an HTTP error status is a failure
            ViewSourceActivity b = open(host + "/missing", 0);
            // No context matches /missing, so the JDK server answers 404.
            assertEquals("Could not load http://" + host + "/missing", b.urlText.getText().toString());
        } finally {
            server.stop(0);
        }
        // Binding and then closing a socket leaves a port with nothing listening, so the fetch is
        // refused.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        ViewSourceActivity c = open("127.0.0.1:" + socket.getLocalPort() + "/x", 0);
        assertEquals("Could not load http://127.0.0.1:" + socket.getLocalPort() + "/x", c.urlText.getText().toString());
        // On a failure secondPanel shows and the editor is hidden.
        assertEquals(View.VISIBLE, c.secondPanel.getVisibility());
        assertEquals(View.GONE, c.editor.getVisibility());
    }

    @Test
    public void savedProjectAndEditorSettings() throws Exception {
        ViewSourceActivity a = saved("<b>saved</b>");
        assertEquals("<b>saved</b>", a.editor.getText());
        assertEquals("https://saved.org", a.urlText.getText().toString());
        assertNull(a.requestQueue);
        SharedPreferences prefs = a.preferenceStore.value;

        // Without a subscription firstButton only shows a toast: no theme popup opens and the
        // stored theme stays IDLE_FINGERS.
        a.firstButton.performClick();
        assertEquals(a.getString(R.string.error_text_not_subscribed), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        assertEquals("IDLE_FINGERS", prefs.getString("settings_editor_theme", ""));

        a.settingsHelper.showPopupThemes(a.firstButton);
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 9 of the theme menu is MONOKAI, and the choice is stored under its enum name.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(9));
        assertEquals(EditorTheme.MONOKAI, a.editor.theme);
        assertEquals("MONOKAI", prefs.getString("settings_editor_theme", ""));

        a.settingsHelper.showPopupFonts(a.secondButton);
        menu = ShadowPopupMenu.getLatestPopupMenu();
        // Item 4 of the font menu sets 18, stored as the string "18".
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(4));
        assertEquals(18, a.editor.fontSize);
        assertEquals("18", prefs.getString("settings_editor_fontsize", ""));

        a.settingsHelper.showPopupSearch(a.thirdButton, a.editor);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("saved");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets posted work run, so the editor has loaded the highlighted page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        String page = shadowOf(a.editor).getLastLoadDataWithBaseURL().data;
        // The source's HTML is escaped and the match is wrapped in mark; the page style carries
        // the 18 px size chosen above.
        assertTrue(page.contains("&lt;b&gt;<mark>saved</mark>&lt;/b&gt;"));
        assertTrue(page.contains("font-size:18px"));

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void editorTouch() throws Exception {
        AceEditor e = saved("x").editor;
        boolean[] clicked = {false};
        e.setOnClickListener(v -> clicked[0] = true);
        e.dispatchTouchEvent(touch(ACTION_DOWN, 300, 300));
        e.dispatchTouchEvent(touch(ACTION_MOVE, 250, 280));
        // Dragging from (300,300) to (250,280) scrolls against the finger: 300-250 = 50 in x and
        // 300-280 = 20 in y.
        assertEquals(50, e.getScrollX());
        assertEquals(20, e.getScrollY());
        // the next move scrolls by the distance since the last move
        e.dispatchTouchEvent(touch(ACTION_MOVE, 200, 260));
        // 250-200 adds another 50 and 280-260 another 20, giving 100 and 40.
        assertEquals(100, e.getScrollX());
        assertEquals(40, e.getScrollY());
        e.dispatchTouchEvent(touch(ACTION_UP, 200, 260));
        // An UP that follows moves still fires the click listener.
        assertTrue(clicked[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After a drag, no popup shows even a second later.
        assertFalse(e.popupWindow.isShowing());

        e.dispatchTouchEvent(touch(ACTION_DOWN, 600, 400));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A DOWN with no MOVE or UP, left for 1 s, shows popupWindow.
        assertTrue(e.popupWindow.isShowing());

        // Cleared first, so the next assertion proves that onPageFinished sets it.
        e.pageLoaded = false;
        shadowOf(e).getWebViewClient().onPageFinished(e, "about:blank");
        assertTrue(e.pageLoaded);
        ContentBridge bridge = (ContentBridge) shadowOf(e).getJavascriptInterface("bridge");
        // processContent takes Base64 of UTF-8 bytes; flag 0 is Base64.DEFAULT.
        bridge.processContent(Base64.encodeToString("\u00e9dited".getBytes(UTF_8), 0));
        assertEquals("\u00e9dited", e.getText());
        bridge.processContent("x"); // malformed
        // Undecodable input leaves the text unchanged and raises no exception out of the bridge.
        assertEquals("\u00e9dited", e.getText());
    }
}
