// Stand-in for the tasks library's Task.
package com.google.android.gms.tasks;

import java.util.ArrayList;

public final class Task {
    public final ArrayList<OnCompleteEntry> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    /**
     * Completing a task twice is allowed here, whereas the tasks library throws.
     */
    public void setResult(Object value) {
        result = value;
        complete = true;
        notifyListeners();
    }

    public void setException(Exception e) {
        exception = e;
        complete = true;
        notifyListeners();
    }

    // Delivers to the queued listeners once complete.
    public void notifyListeners() {
        if (complete) {
            for (OnCompleteEntry listener : listeners) {
                listener.onComplete(this);
            }
            listeners.clear();
        }
    }
}
