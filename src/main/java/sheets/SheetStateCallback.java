package sheets;

import helpers.PrintProgressDialog;

/** The print sheet's state callback: a hidden sheet dismisses its dialog. */
public class SheetStateCallback extends PrintProgressDialog.StateCallback {

    public final PrintProgressDialog dialog;

    public SheetStateCallback(PrintProgressDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 5) {
            dialog.dismiss();
        }
    }
}
