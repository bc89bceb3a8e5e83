// Stand-in for Google Mobile Ads' display helper.
package adutil;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
