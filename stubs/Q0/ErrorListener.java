// Stand-in for Volley's Response.ErrorListener.
package Q0;

public interface ErrorListener {
    void onErrorResponse(Exception error);
}
