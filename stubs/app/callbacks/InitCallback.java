// Stand-in for the ads start-up listener (OnInitializationCompleteListener).
package app.callbacks;

import android.util.Log;

public class InitCallback {

    public final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    public void onComplete() {
        Log.d("Ads", "Start-up complete (" + kind + ")");
    }
}
