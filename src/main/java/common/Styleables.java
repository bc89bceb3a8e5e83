/*
 * Gives the R.styleable arrays of the four custom views short names; indices into each view's
 * TypedArray follow these arrays' order.
 */
package common;

import com.calraren.website_to_pdf.R;

/**
 * The custom views' attribute arrays (R.styleable), in the index order the views read them.
 */
public final class Styleables {
    public static final int[] buttonAttrs = R.styleable.CustomButton;
    public static final int[] cardAttrs = R.styleable.CustomCardView;
    public static final int[] headerAttrs = R.styleable.CustomHeader;
    public static final int[] infoAttrs = R.styleable.CustomInfoView;
}
