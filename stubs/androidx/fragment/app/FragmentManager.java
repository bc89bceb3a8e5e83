// Stand-in for AndroidX's FragmentManager of one activity: runs committed transactions on the main thread.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FragmentManager {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public void enqueue(BackStackRecord transaction) {
        handler.post(transaction::run);
    }
}
