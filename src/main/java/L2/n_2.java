package L2;

import java.util.Collections;
import java.util.List;

public final class n_2 {
    // The empty list, shared.
    public static final List j = Collections.emptyList();
}
