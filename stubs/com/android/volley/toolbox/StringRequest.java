// Stand-in for Volley's StringRequest.
package com.android.volley.toolbox;

import com.android.volley.RequestQueue;
import com.android.volley.Response;

public class StringRequest implements Comparable<StringRequest> {
    public final String url;
    public final Response.Listener<String> listener;
    public final Response.ErrorListener errorListener;
    public int sequence;
    public RequestQueue requestQueue;
    // Volley's default: cached.
    public boolean shouldCache = true;
    public volatile boolean canceled;

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // A canceled request is never delivered.
    public void cancel() {
        canceled = true;
    }

    // Volley's debug event marker; nothing is logged here.
    public void addMarker(String marker) {
    }

    // Queues hand out requests in the order they were added.
    @Override
    public int compareTo(StringRequest other) {
        // Only the sequence is compared, whereas Volley orders requests by priority first and then
        // by sequence.
        return Integer.compare(sequence, other.sequence);
    }
}
