/*
 * Closes its dialog with cancel() on any click, which runs the dialog's cancel listener before it
 * is dismissed. The same class serves the delete dialog and the menu dialog.
 */
package app.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog's cancel button: 1 the delete dialog, 2 the menu dialog. Both close the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int kind;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
