// Stand-in for Material's BottomSheetBehavior: the sheet's state, 1 dragging, 3 expanded, 4 collapsed, 5 hidden.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public final BottomSheetDialog dialog;
    public int state = 4;

    public BottomSheetBehavior(BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    public void setState(int state) {
        this.state = state;
        // The callback runs even when the state is unchanged, whereas Material skips a set to the
        // current state.
        if (dialog.stateCallback != null) dialog.stateCallback.onStateChanged(state);
    }

    /** Told each new state of the sheet. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int state);
    }
}
