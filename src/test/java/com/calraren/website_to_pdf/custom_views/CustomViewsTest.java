/*
 * Constructs each custom view directly from a Robolectric AttributeSet inside an activity themed
 * with AppTheme. Expected colours are resolved from the same theme, so the tests check which theme
 * attribute a view picks, not fixed colour values. Buttons switch colours between normal and flat,
 * and explicit colours take priority. Cards react to highlighted, empty and icon attributes.
 * Headers show an icon only when one is given, and the info view swaps icon and colour with its
 * error state.
 */
package com.calraren.website_to_pdf.custom_views;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.calraren.website_to_pdf.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    Activity a;

    @Before
    public void setUp() {
        // The activity is only created, not taken through its lifecycle; a theme is all the views
        // need.
        a = Robolectric.buildActivity(Activity.class).get();
        a.setTheme(R.style.AppTheme);
    }

    // a layout's attributes: attr id, value, ...
    AttributeSet attrs(Object... pairs) {
        var b = Robolectric.buildAttributeSet();
        // Arguments must alternate an Integer attr id and a String value; an odd count throws when
        // the last value is read.
        for (int i = 0; i < pairs.length; i += 2) b.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        return b.build();
    }

    int theme(int attr) {
        TypedValue v = new TypedValue();
        // resolveRefs follows references, so data holds the final colour value.
        a.getTheme().resolveAttribute(attr, v, true);
        return v.data;
    }

    int bg(View v) {
        // Assumes the background is a ColorDrawable; any other drawable throws ClassCastException.
        return ((ColorDrawable) v.getBackground()).getColor();
    }

    int tint(CustomButton b) {
        return b.button.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void buttonNormalAndFlat() {
        CustomButton b = new CustomButton(a, attrs(R.attr.text, "Go", R.attr.flat, "false"));
        assertEquals("Go", "" + b.button.getText());
        assertEquals(theme(R.attr.buttonTextColor), b.button.getCurrentTextColor());
        assertEquals(theme(R.attr.buttonBackgroundColor), tint(b));
        // Flat switches the text to accentTextColor and the tint to flatBackgroundColor.
        b = new CustomButton(a, attrs(R.attr.flat, "true"));
        assertEquals(theme(R.attr.accentTextColor), b.button.getCurrentTextColor());
        assertEquals(theme(R.attr.flatBackgroundColor), tint(b));
        // explicit colours win
        b = new CustomButton(a, attrs(R.attr.flat, "true", R.attr.textColor, "#ff00ff00", R.attr.backgroundColor, "#ff0000ff"));
        assertEquals(0xff00ff00, b.button.getCurrentTextColor());
        assertEquals(0xff0000ff, tint(b));
    }

    @Test
    public void clicksReachInnerButton() {
        // A null AttributeSet is accepted and yields default styling.
        CustomButton b = new CustomButton(a, null);
        int[] clicks = {0};
        // The one listener ends up on both the inner button and the outer layout, so each click
        // path counts once, for 2 in total.
        b.setOnClickListener(v -> clicks[0]++);
        assertTrue(b.performClick());
        b.callOnClick(); // the outer layout's listener
        assertEquals(2, clicks[0]);
    }

    @Test
    public void cardShowsItsAttributes() {
        CustomCardView c = new CustomCardView(a, attrs(R.attr.text, "Title", R.attr.stateText, "On",
                R.attr.icon, "@drawable/ic_info", R.attr.textColor, "#ff112233"));
        assertEquals("Title", "" + c.titleView.getText());
        assertEquals("On", "" + c.stateTextView.getText());
        assertEquals(View.VISIBLE, c.iconView.getVisibility());
        assertEquals(0xff112233, c.titleView.getCurrentTextColor());
        // A card that is not highlighted uses flatBackgroundColor for its container.
        assertEquals(theme(R.attr.flatBackgroundColor), bg(c.container));
    }

    @Test
    public void highlightedAndEmptyCards() {
        CustomCardView c = new CustomCardView(a, attrs(R.attr.highlighted, "true"));
        assertEquals(theme(R.attr.buttonTextColor), c.titleView.getCurrentTextColor());
        assertEquals(theme(R.attr.buttonBackgroundColor), bg(c.container));
        // Title and icon are hidden when no text or icon is given, even while highlighted.
        assertEquals(View.GONE, c.titleView.getVisibility());
        assertEquals(View.GONE, c.iconView.getVisibility());
        c.setHighlighted(false);
        assertEquals(theme(R.attr.accentTextColor), c.titleView.getCurrentTextColor());
        assertEquals(theme(R.attr.flatBackgroundColor), bg(c.container));
        c = new CustomCardView(a, attrs(R.attr.empty, "true"));
        // empty hides the whole container.
        assertEquals(View.GONE, c.container.getVisibility());
    }

    @Test
    public void headerShowsIconOnlyWhenGiven() {
        CustomHeader h = new CustomHeader(a, attrs(R.attr.text, "Head", R.attr.icon, "@drawable/ic_info"));
        assertEquals("Head", "" + h.titleView.getText());
        assertEquals(View.VISIBLE, h.iconView.getVisibility());
        // Without an icon attribute the header hides its icon.
        assertEquals(View.GONE, new CustomHeader(a, attrs(R.attr.text, "Head")).iconView.getVisibility());
    }

    @Test
    public void infoViewErrorOnAndOff() {
        CustomInfoView v = new CustomInfoView(a, attrs(R.attr.text, "None", R.attr.error, "true"));
        assertEquals("None", "" + v.messageView.getText());
        // Error mode uses the platform colorError and the ic_error drawable.
        assertEquals(theme(android.R.attr.colorError), v.currentIconColor);
        assertEquals(R.drawable.ic_error, v.currentIconResId);
        v.setErrorView(false);
        // Leaving error mode switches to colorAccent and ic_info.
        assertEquals(theme(android.R.attr.colorAccent), v.currentIconColor);
        assertEquals(R.drawable.ic_info, v.currentIconResId);
        // no error: a custom colour is kept
        v = new CustomInfoView(a, attrs(R.attr.iconColor, "#ff00ff00"));
        assertEquals(0xff00ff00, v.currentIconColor);
        // currentIconResId stays -1 when the view is not in error mode.
        assertEquals(-1, v.currentIconResId);
    }
}
