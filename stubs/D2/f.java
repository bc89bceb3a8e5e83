// Stand-in for Play Core's in-app update: the context the component is made for.
package D2;

import android.content.Context;

public final class f {
    public final Context a;

    public f(Context context) {
        a = context;
    }
}
