/*
 * Shows Toasts for any context and, when the context is a ViewSourceActivity, the editor's theme,
 * font-size and search popups. The theme and font pickers share showMenu. It lists strings in a
 * PopupMenu, applies the picked one through a callback, and stores it under a preference key. The
 * callbacks also update the activity's editorTheme and editorFontSize, which
 * PreferenceStore.onResponse reads when it next loads source.
 */
package app.ui.support;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;
import com.susmit.aceeditor.AceEditor;

import java.util.function.Consumer;

/**
 * Short messages (any Context) and the editor settings popups of a ViewSourceActivity.
 */
public final class MessagePopup {
    public final Context context;

    public MessagePopup(Context context, int kind) {
        this.context = context;
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    // Theme names of array editor_themes; a pick sets the editor theme and saves it.
    public void showPopupThemes(View anchor) {
        ViewSourceActivity a = (ViewSourceActivity) context;
        // Each pick also updates editorTheme, so a later onResponse applies the same theme.
        showMenu(anchor, a.getResources().getStringArray(R.array.editor_themes), "settings_editor_theme", name -> {
            a.editorTheme = name;
            a.editor.setTheme(a.themeMap.get(name));
        });
    }

    // Font sizes 10 to 24; a pick sets the editor font size and saves it (as a string).
    public void showPopupFonts(View anchor) {
        ViewSourceActivity a = (ViewSourceActivity) context;
        String[] sizes = new String[8];
        // i from 0 to 7 gives 10, 12, ..., 24 in steps of two.
        for (int i = 0; i < sizes.length; i++) sizes[i] = String.valueOf(10 + 2 * i);
        showMenu(anchor, sizes, "settings_editor_fontsize", size -> {
            a.editorFontSize = size;
            // Kept as a string so PreferenceStore.onResponse can parse it again.
            a.editor.setFontSize(Integer.parseInt(size));
        });
    }

    // A text field; Find looks it up in the editor.
    public void showPopupSearch(View anchor, AceEditor editor) {
        // The dialog has only a Find button; the query is read when the button is clicked, and the
        // dialog closes after that search.
        EditText query = new EditText(context);
        query.setHint("Find");
        new AlertDialog.Builder(context).setView(query)
                .setPositiveButton("Find", (dialog, which) -> editor.findText(query.getText().toString()))
                .show();
    }

    /**
     * Works only with a ViewSourceActivity context, since the menu listener casts context to reach
     * its preferenceStore.
     */
    public void showMenu(View anchor, String[] items, String key, Consumer<String> pick) {
        PopupMenu menu = new PopupMenu(context, anchor);
        for (String item : items) menu.getMenu().add(item);
        menu.setOnMenuItemClickListener(item -> {
            // The item title is the value itself, so the listed strings are exactly what gets
            // stored.
            String value = item.getTitle().toString();
            // The callback runs before the save, so the editor changes at once; apply writes the
            // preference in the background.
            pick.accept(value);
            ((ViewSourceActivity) context).preferenceStore.value.edit().putString(key, value).apply();
            return true;
        });
        menu.show();
    }
}
