/*
 * Handles a failed source fetch for a ViewSourceActivity: it hides the spinner, writes "Could not
 * load" plus its address into urlText, and shows secondPanel. The address is fixed per listener,
 * so each request needs its own listener.
 */
package app.requests;

import android.view.View;

import com.android.volley.Response;

import com.calraren.website_to_pdf.features.view_source_code.ViewSourceActivity;

/**
 * The page source request's error listener: spinner hidden, the failure shown with the address.
 */
public final class SourceErrorListener implements Response.ErrorListener {
    public final ViewSourceActivity activity;
    public final String address;

    public SourceErrorListener(ViewSourceActivity activity, String address) {
        this.activity = activity;
        this.address = address;
    }

    @Override
    public void onErrorResponse(Exception error) {
        activity.progressBar.setVisibility(View.GONE);
        activity.urlText.setText("Could not load " + address);
        activity.secondPanel.setVisibility(View.VISIBLE);
    }
}
