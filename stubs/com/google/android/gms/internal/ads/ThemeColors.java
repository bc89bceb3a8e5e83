// Stand-in for the Play services helper that reads the info view's icon colours from the theme.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.res.TypedArray;

public class ThemeColors {
    public final Activity activity;

    public ThemeColors(Activity activity) {
        this.activity = activity;
    }

    // normal icon colour
    public int getNormalColor() {
        return color(android.R.attr.colorAccent);
    }

    // error colour
    public int getErrorColor() {
        return color(android.R.attr.colorError);
    }

    int color(int attr) {
        TypedArray array = activity.getTheme().obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
