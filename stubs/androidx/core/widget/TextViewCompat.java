// Stand-in for AndroidX TextViewCompat's compound drawable tinting.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.TextView;

public class TextViewCompat {
    public static void setCompoundDrawableTintList(TextView view, ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }
}
