package app.dialog;

import android.view.View;

/**
 * A dialog's cancel button: 1 the delete dialog, 2 the menu dialog. Both close the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final h.f dialog;
    public final int kind;

    public DialogClickListener(h.f dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
