// Stand-in for the Play services helper that reads the info view's icon colours from the theme.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.res.TypedArray;

public class zd {
    public final Activity a;

    public zd(Activity activity) {
        a = activity;
    }

    // normal icon colour
    public int k() {
        return color(android.R.attr.colorAccent);
    }

    // error colour
    public int m() {
        return color(android.R.attr.colorError);
    }

    int color(int attr) {
        TypedArray array = a.getTheme().obtainStyledAttributes(new int[]{attr});
        int color = array.getColor(0, 0);
        array.recycle();
        return color;
    }
}
