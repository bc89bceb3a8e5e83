// Stand-in for Volley's RequestQueue: fetches string requests over HttpURLConnection.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.StringRequest;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RequestQueue {
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final HashSet<StringRequest> currentRequests = new HashSet<>();
    public final PriorityBlockingQueue<StringRequest> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<StringRequest> networkQueue = new PriorityBlockingQueue<>();
    public final Handler main = new Handler(Looper.getMainLooper());
    public Thread dispatcher;

    // Starts the dispatcher once. No cache is kept, so both queues' requests are fetched.
    public synchronized void start() {
        if (dispatcher != null) return;
        dispatcher = new Thread(() -> {
            try {
                for (;;) {
                    StringRequest request = networkQueue.poll();
                    if (request == null) request = cacheQueue.poll(100, TimeUnit.MILLISECONDS);
                    if (request != null) fetch(request);
                }
            } catch (InterruptedException e) {
                // stopped
            }
        });
        dispatcher.setDaemon(true);
        dispatcher.start();
    }

    // Fetches the body (charset of the response, else UTF-8); the result is delivered on the main thread.
    public void fetch(StringRequest request) {
        Object result;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + request.url);
                Matcher charset = Pattern.compile("charset=\"?([^;\"\\s]+)", Pattern.CASE_INSENSITIVE)
                        .matcher(String.valueOf(connection.getContentType()));
                // When the content type names no charset, this stub reads the body as UTF-8,
                // whereas Volley's StringRequest uses ISO-8859-1.
                result = new String(connection.getInputStream().readAllBytes(), charset.find() ? charset.group(1) : "UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            result = e;
        }
        Object delivered = result;
        main.post(() -> {
            // Kept in the current set until delivered, so a request awaiting delivery can still be canceled.
            synchronized (currentRequests) {
                currentRequests.remove(request);
            }
            if (request.canceled) return;
            if (delivered instanceof Exception) request.errorListener.onErrorResponse((Exception) delivered);
            else request.listener.onResponse((String) delivered);
        });
    }
}
