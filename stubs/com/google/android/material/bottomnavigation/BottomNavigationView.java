// Stand-in for Material's BottomNavigationView.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.calraren.website_to_pdf.R;

public class BottomNavigationView extends LinearLayout {

    public interface OnItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public final Menu menu;
    public OnItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.menu});
        new MenuInflater(context).inflate(a.getResourceId(0, 0), menu);
        a.recycle();
        // One tab per item; a tap selects it.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(tab, new LayoutParams(0, -2, 1));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener l) {
        listener = l;
    }

    // As in Material: the listener is told first; it keeps the item unselected by returning false.
    public void setSelectedItemId(int id) {
        MenuItem item = menu.findItem(id);
        if (item != null && (listener == null || listener.onNavigationItemSelected(item))) {
            for (int i = 0; i < menu.size(); i++) {
                getChildAt(i).setSelected(menu.getItem(i) == item);
            }
        }
    }
}
