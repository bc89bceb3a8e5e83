package android.support.v4.media.session;

import java.util.Collections;
import java.util.List;

public final class a_2 {
    // A list of the one element.
    public static List q(Object element) {
        return Collections.singletonList(element);
    }
}
