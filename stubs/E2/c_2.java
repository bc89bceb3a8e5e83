// Stand-in for Play Core's in-app update component.
package E2;

import D2.e_2;
import D2.f;
import D2.i;

public final class c_2 {
    public final f a;

    public c_2(f context) {
        a = context;
    }

    // A manager with its service, which looks for the Play Store when made.
    public e_2 a() {
        return new e_2(new i(a.a), a.a);
    }
}
