// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (the list is always vertical).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
