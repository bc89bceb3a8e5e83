// Stand-in for Play Core's task executors.
package Z1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class h_2 {
    // Runs on the main thread.
    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
