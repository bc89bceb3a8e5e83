package M0;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.internal.AppUpdateComponent;

/**
 * One holder of several kinds: 15 the navigator of an activity (k), 16 the load handler of the
 * website screen, 23 the ad request builder, and the Play Core component holder (k is an AppUpdateComponent).
 */
public class l_2 {
    public final int kind;
    public Object k;

    public l_2(int kind, Object owner) {
        this.kind = kind;
        this.k = owner;
    }

    public l_2(int kind) {
        this(kind, null);
    }

    public l_2(int kind, boolean unused) {
        this(kind, null);
    }

    public l_2(AppUpdateModule module) {
        this(0, new AppUpdateComponent(module));
    }

    /**
     * Starts the intent from the owner activity, and finishes the owner when finish is true.
     */
    public final void A(Intent intent, boolean finish) {
        Activity activity = (Activity) k;
        activity.startActivity(intent);
        if (finish) {
            activity.finish();
        }
    }
}
