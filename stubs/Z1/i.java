// Stand-in for Play Core's on-complete listener entry.
package Z1;

import java.util.concurrent.Executor;

public final class i {
    public interface Listener {
        void onComplete(l_2 task);
    }

    public final Executor a;
    public final Listener b;

    public i(Executor executor, Listener listener) {
        a = executor;
        b = listener;
    }

    // Hands the finished task to the listener through the executor.
    public void c(l_2 task) {
        a.execute(() -> b.onComplete(task));
    }
}
