// Stand-in for androidx.recyclerview.widget.RecyclerView: a scrolling vertical list, one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class RecyclerView extends ScrollView {
    // Holds the rows.
    public final LinearLayout list;
    public Adapter adapter;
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

    /**
     * The layout manager is ignored in this stub and rows always stack vertically, whereas
     * RecyclerView positions its children through it.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.observable.unregisterObserver(observer);
        }
        this.adapter = adapter;
        adapter.observable.registerObserver(observer);
        bind();
    }

    // Makes and binds one row per item.
    public void bind() {
        // Every change rebuilds all rows with new holders, whereas RecyclerView creates only the
        // visible rows and recycles them.
        list.removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(list);
            adapter.onBindViewHolder(holder, i);
            list.addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        // The lists showing this adapter; observable.notifyChanged() makes each of them rebind.
        public final DataSetObservable observable = new DataSetObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
