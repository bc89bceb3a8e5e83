/*
 * Shows the editor's popup window on a long press near the last touch point recorded by the touch
 * listeners, unless it is already showing.
 */
package app.editor.touch;

import android.view.Gravity;
import android.view.View;

import com.susmit.aceeditor.AceEditor;

public final class EditorLongClickListener implements View.OnLongClickListener {
	
	public final AceEditor editor;
	
	public EditorLongClickListener(AceEditor view) {
        editor = view;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (!editor.popupWindow.isShowing()) {
            // The popup sits a third of screen width left of and a twelfth of screen height below
            // touchX and touchY.
            editor.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                    (int) editor.touchX - ((editor.getResources().getDisplayMetrics().widthPixels) / 3),
                    (int) editor.touchY + ((editor.getResources().getDisplayMetrics().heightPixels) / 12));
        }
        // Returning true consumes the long click.
        return true;
    }

}
