package app.helper;

import android.app.Activity;
import android.content.Intent;

/**
 * The navigator (M0.l_2 kind 15) under its readable names; host is the activity.
 */
public class ActivityHelper extends M0.l_2 {
    public final Object host;

    public ActivityHelper(int kind, Activity host) {
        super(kind, host);
        this.host = host;
    }

    public void openActivity(Intent intent, boolean finish) {
        A(intent, finish);
    }
}
