/*
 * Builds a card from an inflated layout whose inner container holds an icon, a title and a state
 * line, and styles it from XML attributes. The XML background, text and icon colours are kept in
 * fields so that setHighlighted(false) can restore them after a highlight has swapped in the
 * theme's button colours. An icon, title or state line whose attribute is missing is hidden.
 * Background colour and the empty state act on the inner container and leave the outer layout in
 * place.
 */
package com.calraren.website_to_pdf.custom_views;

import common.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calraren.website_to_pdf.R;

public class CustomCardView extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView stateTextView;
    public final LinearLayout container;
    /**
     * The highlight pair comes from the theme's button colours, and the default pair from its flat
     * background and accent text colours.
     */
    public final TypedValue highlightTextColorValue = new TypedValue();
    public final TypedValue defaultTextColorValue = new TypedValue();
    public final TypedValue highlightBackgroundValue = new TypedValue();
    public final TypedValue defaultBackgroundValue = new TypedValue();
    /**
     * These hold the XML colours, or their theme fallbacks, and are reapplied when highlighting is
     * turned off. iconColor keeps its field default of 0 unless the icon-colour attribute is
     * present.
     */
    public int backgroundColor;
    public int textColor;
    public int iconColor;

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        context.getTheme().resolveAttribute(R.attr.buttonTextColor, highlightTextColorValue, true);
        context.getTheme().resolveAttribute(R.attr.accentTextColor, defaultTextColorValue, true);
        context.getTheme().resolveAttribute(R.attr.flatBackgroundColor, defaultBackgroundValue, true);
        context.getTheme().resolveAttribute(R.attr.buttonBackgroundColor, highlightBackgroundValue, true);

        LayoutInflater.from(context).inflate(R.layout.custom_card_view, this, true);
        // Zero width with weight 1 lets cards placed side by side in a horizontal LinearLayout
        // share its width equally; the margin adds 10 pixels above the card.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(0, 10, 0, 0);
        this.setLayoutParams(params);
        this.setOrientation(LinearLayout.HORIZONTAL);

        container = this.findViewById(R.id.cardcontainer);
        iconView = this.findViewById(R.id.i1);
        titleView = this.findViewById(R.id.t1);
        stateTextView = this.findViewById(R.id.tv2);

        if (attrs != null) {
            final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleables.cardAttrs, 0, 0);
            try {
                final Drawable drawable = array.getDrawable(2);
                if (drawable != null) {
                    setImageSrc(drawable);
                } else {
                    iconView.setVisibility(GONE);
                }
                if (array.hasValue(1)) {
                    iconColor = array.getColor(1, defaultTextColorValue.data);
                    setIconColor(iconColor);
                }
                final String text = array.getString(5);
                if (text != null) {
                    setText(text);
                } else {
                    titleView.setVisibility(GONE);
                }
                // Read without a hasValue check, so with no text-colour attribute the title still
                // gets the theme's accent text colour.
                textColor = array.getColor(6, defaultTextColorValue.data);
                setTextColor(textColor);
                backgroundColor = array.getColor(0, defaultBackgroundValue.data);
                setBackgroundColor(backgroundColor);
                final String stateText = array.getString(7);
                if (stateText != null && !stateText.isEmpty()) {
                    setTextState(stateText);
                } else {
                    stateTextView.setVisibility(GONE);
                }
                // Runs after the colour fields are filled, because the non-highlighted branch
                // reapplies them. A value of true overwrites the background, title and icon
                // colours just set.
                setHighlighted(array.getBoolean(4, false));
                setEmpty(array.getBoolean(3, false));
            } finally {
                array.recycle();
            }
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        container.setBackgroundColor(color);
    }

    public void setEmpty(boolean empty) {
        // Hides only the container; the outer layout stays in the hierarchy and keeps its weighted
        // share of the width.
        if (empty) {
            container.setVisibility(GONE);
        } else {
            container.setVisibility(VISIBLE);
        }
    }

    public void setHighlighted(boolean highlighted) {
        if (highlighted) {
            setBackgroundColor(highlightBackgroundValue.data);
            setTextColor(highlightTextColorValue.data);
            setIconColor(highlightTextColorValue.data);
        } else {
            setBackgroundColor(backgroundColor);
            setTextColor(textColor);
            setIconColor(iconColor);
        }
    }

    public void setIconColor(int color) {
        iconView.setColorFilter(color);
    }

    public void setImageSrc(Drawable drawable) {
        iconView.setVisibility(VISIBLE);
        iconView.setImageDrawable(drawable);
    }

    public void setText(String text) {
        titleView.setVisibility(VISIBLE);
        titleView.setText(text);
    }

    public void setTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setTextState(String state) {
        if (state != null && !state.isEmpty()) {
            stateTextView.setText(state);
        } else {
            stateTextView.setVisibility(GONE);
        }
    }
}
