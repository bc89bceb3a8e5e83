/*
 * Turns finger drags into editor scrolling by keeping the last touch point in the editor's shared
 * touchX and touchY, which the long-click listener also reads to place its popup.
 */
package app.editor.touch;

import android.view.MotionEvent;
import android.view.View;

import com.susmit.aceeditor.AceEditor;

public final class EditorScrollListener implements View.OnTouchListener {
	
	public final AceEditor editor;
	/**
	 * Last horizontal scroll step in pixels; the int cast truncates it toward zero, so sub-pixel
	 * movement is dropped.
	 */
	public int scrollDeltaX;
	
	public EditorScrollListener(AceEditor view) {
        editor = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int scrollDeltaY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                editor.touchX = event.getX();
                editor.touchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the last down or move point.
                // Example: down x=300, move x=250 gives scrollBy 50, then move x=200 another 50.
                scrollDeltaX = (int) ((editor.touchX - event.getX()));
                scrollDeltaY = (int) (editor.touchY - event.getY());
                editor.scrollBy(scrollDeltaX, scrollDeltaY);
                editor.touchX = event.getX();
                editor.touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Recording the release point means a later long-click popup uses where the finger
                // lifted.
                editor.touchX = event.getX();
                editor.touchY = event.getY();
                break;
            default:
            	break;
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false;
    }

}
