/*
 * Three click behaviours keyed by kind, with target cast to the object that kind expects. Kind 0
 * acts only for non-subscribers, who get a message; subscribers see nothing. Kind 1 dismisses the
 * WebViewActivity's print sheet. Every other kind forwards the click to the CustomButton's inner
 * button.
 */
package common;

import android.view.View;

import com.calraren.website_to_pdf.HomeActivity;
import com.calraren.website_to_pdf.R;
import com.calraren.website_to_pdf.custom_views.CustomButton;
import com.calraren.website_to_pdf.features.WebViewActivity;

/**
 * Click listeners: 0 the home bar's subscription button, 1 the print sheet's cancel button,
 * 4 the outer layout of a CustomButton.
 */
public class ButtonListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // Billing is not part of the app: a non-subscriber is told so.
                HomeActivity activity = (HomeActivity) target;
                if (!activity.purchaseState.isSubscribed()) {
                    activity.purchaseState.showSnackbar(activity.getString(R.string.error_text_not_subscribed));
                }
                return;
            }
            case 1:
                ((WebViewActivity) target).dialog.dismiss();
                return;
            // performClick runs the inner button's own listener, so a tap on the outer layout acts
            // like a tap on the button.
            default:
                ((CustomButton) target).button.performClick();
        }
    }
}
