/*
 * Dismisses its print dialog when the bottom sheet reports state 5, BottomSheetBehavior's hidden
 * state, so a swiped-away sheet does not leave the dialog open. Other states are ignored.
 */
package sheets;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/** The print sheet's state callback: a hidden sheet dismisses its dialog. */
public class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomSheetDialog dialog;

    public SheetStateCallback(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(int state) {
        if (state == 5) {
            dialog.dismiss();
        }
    }
}
