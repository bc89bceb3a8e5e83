// Stand-in for Material's BottomSheetDialog (with its BottomSheetBehavior and state callback).
package helpers;

import android.app.Dialog;
import android.content.Context;

public class PrintProgressDialog extends Dialog {

    public boolean cancelableFlag;
    public boolean cancelOnOutsideTouch;
    public boolean lightTheme;
    public StateCallback stateCallback;
    public final Behavior behavior = new Behavior();

    public PrintProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    public Behavior getSheetBehavior() {
        return behavior;
    }

    /** Told each new state of the sheet. */
    public abstract static class StateCallback {
        public abstract void onStateChanged(int state);
    }

    /** The sheet's state: 1 dragging, 3 expanded, 4 collapsed, 5 hidden. */
    public class Behavior {
        public int state = 4;

        public void setState(int state) {
            this.state = state;
            if (stateCallback != null) stateCallback.onStateChanged(state);
        }
    }
}
