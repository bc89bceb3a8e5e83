/*
 * Shows a message with an icon whose image and colour can switch between an error look and a
 * normal look. The fields currentIconColor and currentIconResId track what the icon shows. That
 * lets leaving error mode undo only what error mode changed while keeping a custom colour set
 * earlier.
 */
package com.calraren.website_to_pdf.custom_views;

import common.Styleables;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calraren.website_to_pdf.R;
import com.google.android.gms.internal.ads.ThemeColors;

public class CustomInfoView extends LinearLayout {
    public final TextView messageView;
    public final ImageView iconView;
    public final ThemeColors themeColors;
    /**
     * -1 means no drawable resource has been recorded yet; only setErrorView writes
     * currentIconResId.
     */
    public int currentIconColor = -1;
    public int currentIconResId = -1;

    public CustomInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cast requires the view to be created with an Activity context; any other Context
        // throws ClassCastException here.
        this.themeColors = new ThemeColors(((Activity) context));

        LayoutInflater.from(context).inflate(R.layout.custom_info_view, this, true);
        this.messageView = this.findViewById(R.id.t1);
        this.iconView = this.findViewById(R.id.i1);

        currentIconColor = themeColors.getNormalColor();

        if (attrs != null) {
            final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.infoAttrs, 0, 0);
            try {
                final String text = array.getString(3);
                if (text != null) {
                    setText(text);
                }

                final Drawable drawable = array.getDrawable(0);
                if (drawable != null) {
                    setIcon(drawable);
                }

                if (array.hasValue(1)) {
                    setIconColor(array.getColor(1, themeColors.getNormalColor()));
                }

                // Called even when the attribute is absent. With false, it reapplies the current
                // icon colour, which is the XML icon colour if one was given.
                setErrorView(array.getBoolean(2, false));
            } finally {
                array.recycle();
            }
        }
    }

    public void setErrorView(boolean error) {
        if (error) {
            final int errorColor = themeColors.getErrorColor();
            iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_error));
            iconView.setColorFilter(errorColor);
            currentIconColor = errorColor;
            currentIconResId = R.drawable.ic_error;
        } else {
            final int errorColor = themeColors.getErrorColor();
            final int normalColor = themeColors.getNormalColor();
            // swap the error icon back for the default one
            if (currentIconResId == R.drawable.ic_error) {
                iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_info));
                currentIconResId = R.drawable.ic_info;
            }
            // Colours are compared by value. After error mode, or after setIconColor with the
            // error colour, the icon returns to the normal colour; any other colour, such as one
            // from the icon-colour attribute, is reapplied unchanged.
            if (currentIconColor == errorColor) {
                iconView.setColorFilter(normalColor);
                currentIconColor = normalColor;
            } else {
                iconView.setColorFilter(currentIconColor);
            }
        }
    }

    public void setIcon(Drawable drawable) {
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public void setIconColor(int color) {
        iconView.setColorFilter(color);
        currentIconColor = color;
    }

    public void setText(String text) {
        if (text != null) {
            messageView.setText(text);
        }
    }
}
