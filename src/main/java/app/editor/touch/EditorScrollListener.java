package app.editor.touch;

import android.view.MotionEvent;
import android.view.View;

import com.susmit.aceeditor.AceEditor;

public final class EditorScrollListener implements View.OnTouchListener {
	
	public final AceEditor editor;
	public int scrollDeltaX;
	
	public EditorScrollListener(AceEditor view) {
        editor = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
    	AceEditor ed = editor;
        int scrollDeltaY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                event.getEventTime();
                ed.p = event.getX();
                ed.q = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured from the last down or move point.
                // Example: down x=300, move x=250 gives scrollBy 50, then move x=200 another 50.
                scrollDeltaX = (int) ((ed.p - event.getX()));
                scrollDeltaY = (int) (ed.q - event.getY());
                ed.scrollBy(scrollDeltaX, scrollDeltaY);
                ed.p = event.getX();
                ed.q = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                ed.p = event.getX();
                ed.q = event.getY();
                break;
            default:
            	break;
        }
        return false;
    }

}
