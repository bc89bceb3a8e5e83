// Stand-in for Volley's Response.Listener<String>.
package Q0;

public interface ResponseListener {
    void onResponse(String response);
}
