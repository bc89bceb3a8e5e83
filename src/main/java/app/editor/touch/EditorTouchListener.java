package app.editor.touch;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import com.susmit.aceeditor.AceEditor;

public final class EditorTouchListener implements View.OnTouchListener {
	
	public final AceEditor editor;
	
	public long downTime;
	
	public EditorTouchListener(AceEditor view) {
		editor = view;
	}
	
    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        long upTime = 0;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // getEventTime and SystemClock.uptimeMillis share the uptime clock, so the
                // difference below is in milliseconds.
                downTime = event.getEventTime();
                editor.touchX = event.getX();
                editor.touchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Do Nothing
                break;
            case MotionEvent.ACTION_UP:
                upTime = SystemClock.uptimeMillis();
                editor.touchX = event.getX();
                editor.touchY = event.getY();
                
                long res = upTime - downTime;
                // A press of 500 ms or less counts as a click. Longer presses show the popup window
                // when popupOnLongPress is set, offset a third of screen width left and a twelfth of
                // height down.
                // Example: 1080x1920 screen, touch at (600,400), shown at (240,560).
                if (res <= 500f) {
                    view.performClick();
                    
                } else {
                    if (editor.popupOnLongPress) {
                        editor.popupWindow.showAtLocation(view, Gravity.NO_GRAVITY,
                                (int) editor.touchX - ((editor.getResources().getDisplayMetrics().widthPixels) / 3),
                                (int) editor.touchY + ((editor.getResources().getDisplayMetrics().heightPixels) / 12));
                        
                    }
                }
                break;
            default:
            	break;
        }
        // Returning false lets the view's long-click handling still run.
        return false;
    }

}
