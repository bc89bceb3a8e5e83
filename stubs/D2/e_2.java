// Stand-in for Play Core's AppUpdateManager.
package D2;

import android.content.Context;

public final class e_2 {
    public final i a;
    public final Context b;

    public e_2(i service, Context context) {
        a = service;
        b = context;
    }
}
