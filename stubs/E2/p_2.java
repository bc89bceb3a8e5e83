// Stand-in for Play Core's service connection.
package E2;

import android.os.Handler;
import android.os.Looper;

public final class p_2 {
    public final Handler b = new Handler(Looper.getMainLooper());

    public Handler a() {
        return b;
    }
}
