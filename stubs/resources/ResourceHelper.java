// Stand-in for AndroidX's ContextCompat under its readable name.
package resources;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceHelper extends E.a_2 {
    public static Drawable getDrawable(Context context, int id) {
        return b(context, id);
    }
}
