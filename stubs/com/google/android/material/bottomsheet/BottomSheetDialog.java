// Stand-in for Material's BottomSheetDialog.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;

/**
 * A plain Dialog here, with no sliding sheet around its content.
 */
public class BottomSheetDialog extends Dialog {

    public boolean cancelableFlag;
    public boolean cancelOnOutsideTouch;
    public boolean lightTheme;
    public BottomSheetBehavior.BottomSheetCallback stateCallback;
    public final BottomSheetBehavior behavior = new BottomSheetBehavior(this);

    public BottomSheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public BottomSheetBehavior getBehavior() {
        return behavior;
    }
}
