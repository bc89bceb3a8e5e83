/*
 * Wraps one inflated Button inside a horizontal LinearLayout and offers setters that pass text,
 * colours and a left drawable on to that inner button. The constructor resolves the theme colours
 * once, and both the flat and the normal styles share them. XML attributes are read in a fixed
 * order: the flat style is applied first, so any text colour, drawable tint or background colour
 * given in XML later replaces the colours that style chose. performClick on the outer layout is
 * passed on to the inner button.
 */
package com.calraren.website_to_pdf.custom_views;

import common.ButtonListener;
import common.Styleables;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.calraren.website_to_pdf.R;

public class CustomButton extends LinearLayout {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * The inflated child with id b1, or null when findViewById finds no such view, which is why
     * every setter checks it before use.
     */
    public final Button button;
    /**
     * These are filled by resolveAttribute in the constructor. Later code reads only their data
     * fields, the resolved colours: setFlatButton uses them, and they are the fallbacks for XML
     * colours.
     */
    public final TypedValue primaryColorValue = new TypedValue();
    public final TypedValue accentColorValue = new TypedValue();
    public final TypedValue flatBackgroundValue = new TypedValue();
    public final TypedValue normalBackgroundValue = new TypedValue();

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // theme colours used by the normal and the flat button style
        context.getTheme().resolveAttribute(R.attr.buttonTextColor, primaryColorValue, true);
        context.getTheme().resolveAttribute(R.attr.accentTextColor, accentColorValue, true);
        context.getTheme().resolveAttribute(R.attr.flatBackgroundColor, flatBackgroundValue, true);
        context.getTheme().resolveAttribute(R.attr.buttonBackgroundColor, normalBackgroundValue, true);

        LayoutInflater.from(context).inflate(R.layout.custom_button, this, true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        this.setLayoutParams(params);
        this.setOrientation(LinearLayout.HORIZONTAL);

        button = this.findViewById(R.id.b1);
        this.setClickable(true);
        this.setFocusable(true);
        // This calls the superclass method on purpose. This class overrides setOnClickListener to
        // send listeners to the inner button, so going through super is the only way to attach a
        // listener to the outer layout itself.
        super.setOnClickListener(new ButtonListener(4, this));

        if (attrs != null) {
            final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.buttonAttrs, 0, 0);
            try {
                // The indexes are positions in Styleables.buttonAttrs. The flat style goes first
                // because it sets the text colour, tint and background; the checks below run
                // afterwards and replace those colours when the XML gives them.
                if (array.hasValue(3)) {
                    setFlatButton(array.getBoolean(3, false));
                }
                final String text = array.getString(4);
                if (text != null) {
                    setText(text);
                }
                final Drawable drawable = array.getDrawable(1);
                if (drawable != null) {
                    setDrawableLeft(drawable);
                }
                if (array.hasValue(2)) {
                    setDrawableLeftColor(array.getColor(2, primaryColorValue.data));
                }
                if (array.hasValue(0)) {
                    setButtonBackgroundColor(array.getColor(0, accentColorValue.data));
                }
                if (array.hasValue(5)) {
                    setTextColor(array.getColor(5, primaryColorValue.data));
                }
            } finally {
                // Recycled in finally so the TypedArray goes back for reuse even if one of the
                // setters above throws.
                array.recycle();
            }
        }
    }

    @Override
    public final boolean performClick() {
        try {
            if (button != null) {
                button.performClick();
                return true;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        return super.performClick();
    }

    public void setButtonBackgroundColor(int color) {
        if (button != null) {
            button.setBackgroundTintList(ColorStateList.valueOf(color));
        }
    }

    public void setDrawableLeft(Drawable drawable) {
        if (button != null) {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    public void setDrawableLeftColor(int color) {
        if (button != null) {
            TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(color));
        }
    }

    /**
     * Swaps the background drawable and its tint together, then recolours the text and the
     * drawable tint. Example: flat gives accent text on a flatBackgroundColor tint, and normal
     * gives buttonTextColor text on a buttonBackgroundColor tint. Colours set earlier by
     * setTextColor or setDrawableLeftColor are overwritten.
     */
    public void setFlatButton(boolean flat) {
        if (button != null) {
            if (flat) {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_flat));
                button.setBackgroundTintList(ColorStateList.valueOf(flatBackgroundValue.data));
                button.setTextColor(accentColorValue.data);
                TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(accentColorValue.data));
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_normal));
                button.setBackgroundTintList(ColorStateList.valueOf(normalBackgroundValue.data));
                button.setTextColor(primaryColorValue.data);
                TextViewCompat.setCompoundDrawableTintList(button, ColorStateList.valueOf(primaryColorValue.data));
            }
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    public void setText(String text) {
        if (button != null) {
            button.setText(text);
        }
    }

    public void setTextColor(int color) {
        if (button != null) {
            button.setTextColor(ColorStateList.valueOf(color));
        }
    }
}
