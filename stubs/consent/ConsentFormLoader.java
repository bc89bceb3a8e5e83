// Stand-in for the User Messaging Platform's consent form loader.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentFormLoader {

    // The callback of the load in progress, if any.
    public final AtomicReference<LoadCallback> pendingCallback = new AtomicReference<>();
}
