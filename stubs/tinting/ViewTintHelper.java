// Stand-in for AndroidX TextViewCompat's compound drawable tinting.
package tinting;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class ViewTintHelper {
    public static void setTint(TextView view, ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }
}
