// Stand-in for AndroidX's ContextCompat.getColor.
package resources;

import android.content.Context;

public class ColorHelper {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
