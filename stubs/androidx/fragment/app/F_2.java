// Stand-in for AndroidX's FragmentManager of one activity: runs committed transactions on the main thread.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class F_2 {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public F_2(Activity activity) {
        this.activity = activity;
    }

    public void enqueue(a_2 transaction) {
        handler.post(transaction::run);
    }
}
