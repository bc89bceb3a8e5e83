// Stand-in for ViewCompat's static map of views to their property animators.
package viewutils;

import java.util.WeakHashMap;

public class ViewProps {
    public static final WeakHashMap viewRegistry = new WeakHashMap();
}
