// Stand-in for Play Core's task.
package Z1;

import java.util.ArrayList;

public final class l_2 {
    public static final class Listeners extends ArrayList<i> {
        public void f(i listener) {
            add(listener);
        }
    }

    public final Listeners b = new Listeners();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void c(Object value) {
        result = value;
        complete = true;
        h();
    }

    public void d(Exception e) {
        exception = e;
        complete = true;
        h();
    }

    // Delivers to the queued listeners once complete.
    public void h() {
        if (complete) {
            for (i listener : b) {
                listener.c(this);
            }
            b.clear();
        }
    }
}
