/*
 * Shows a title and an optional icon from an inflated layout; the values come from XML attributes
 * or from the two setters.
 */
package com.calraren.website_to_pdf.custom_views;

import common.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.website_to_pdf.R;

public class CustomHeader extends LinearLayout {
    public final TextView titleView;
    public final ImageView iconView;

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.custom_header, this, true);
        titleView = this.findViewById(R.id.t1);
        iconView = this.findViewById(R.id.i1);

        // The icon starts hidden and becomes visible only when setIcon receives a non-null
        // drawable, so a header with no icon attribute shows just the title.
        iconView.setVisibility(GONE);

        if (attrs != null) {
            final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.headerAttrs, 0, 0);
            try {
                final String text = array.getString(1);
                if (text != null) {
                    setText(text);
                }
                final Drawable drawable = array.getDrawable(0);
                if (drawable != null) {
                    setIcon(drawable);
                }
            } finally {
                array.recycle();
            }
        }
    }

    public void setIcon(Drawable drawable) {
        if (iconView != null && drawable != null) {
            iconView.setImageDrawable(drawable);
            iconView.setVisibility(VISIBLE);
        }
    }

    public void setText(String text) {
        // Null text is ignored and the current title stays in place; it is not cleared.
        if (titleView != null && text != null) {
            titleView.setText(text);
        }
    }
}
