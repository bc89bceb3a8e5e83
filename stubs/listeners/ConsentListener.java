// Stand-in for the ads start-up listener, readable name of app.callbacks.InitCallback.
package listeners;

import app.callbacks.InitCallback;

public class ConsentListener extends InitCallback {

    public ConsentListener(int kind) {
        super(kind);
    }
}
