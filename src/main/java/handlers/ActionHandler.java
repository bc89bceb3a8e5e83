/*
 * Pairs a kind number with an owner object; the only behaviour here is openActivity, which needs
 * owner to be an Activity. The constructors differ only in how owner is set. The kind-only forms
 * leave it null, and the module form wraps the module in an AppUpdateComponent with kind 0.
 */
package handlers;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateModule;
import com.google.android.play.core.appupdate.internal.AppUpdateComponent;

/**
 * One holder of several kinds: 15 the navigator of an activity (owner), 16 the load handler of the
 * website screen, 23 the ad request builder, and the Play Core component holder (owner is an
 * AppUpdateComponent).
 */
public class ActionHandler {
    public final int kind;
    public Object owner;

    public ActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public ActionHandler(int kind) {
        this(kind, null);
    }

    public ActionHandler(int kind, boolean unused) {
        // The flag is not stored: only kind is kept, and owner is null.
        this(kind, null);
    }

    public ActionHandler(AppUpdateModule module) {
        this(0, new AppUpdateComponent(module));
    }

    /**
     * Starts the intent from the owner activity, and finishes the owner when finish is true.
     */
    public final void openActivity(Intent intent, boolean finish) {
        // An owner that is not an Activity throws ClassCastException; a null owner throws
        // NullPointerException at startActivity.
        Activity activity = (Activity) owner;
        activity.startActivity(intent);
        // The new screen is started first, while the owner is still alive, and only then is the
        // owner finished.
        if (finish) {
            activity.finish();
        }
    }
}
