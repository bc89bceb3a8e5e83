// Stand-in for Volley's StringRequest.
package R0;

public class g_2 implements Comparable<g_2> {
    public final String url;
    public final Q0.ResponseListener listener;
    public final Q0.ErrorListener errorListener;
    // sequence number, queue, should cache (Volley's default: true)
    public int o;
    public Q0.k_2 p;
    public boolean q = true;
    public volatile boolean canceled;

    public g_2(String url, Q0.ResponseListener listener, Q0.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    // A canceled request is never delivered.
    public void cancel() {
        canceled = true;
    }

    // Volley's debug event marker; nothing is logged here.
    public void a(String marker) {
    }

    // Queues hand out requests in the order they were added.
    @Override
    public int compareTo(g_2 other) {
        return Integer.compare(o, other.o);
    }
}
