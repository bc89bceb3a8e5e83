// Stand-in for AndroidX's ContextCompat: a drawable by id.
package E;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
