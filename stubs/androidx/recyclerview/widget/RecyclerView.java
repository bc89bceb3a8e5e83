// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling vertical list, one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import n0.W_2;
import n0.z_2;

public class RecyclerView extends ScrollView {
    // Holds the rows.
    public final LinearLayout list;
    public z_2 adapter;
    public final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bind();
        }
    };

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(z_2 adapter) {
        if (this.adapter != null) {
            this.adapter.a.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.a.registerObserver(observer);
        bind();
    }

    // Makes and binds one row per item.
    public void bind() {
        list.removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            W_2 holder = adapter.d(list);
            adapter.c(holder, i);
            list.addView(holder.a);
        }
    }
}
