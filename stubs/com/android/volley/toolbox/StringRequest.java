// Stand-in for the Volley HTTP library (own small version; see README): a string request. Method
// 0 is GET, the only one the app sends. The body is read in the charset of its Content-Type, UTF-8
// when none is given.
package com.android.volley.toolbox;

import android.os.Handler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.android.volley.VolleyError;

public class StringRequest {
    public interface Listener {
        void onResponse(String response);
    }

    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }

    private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);
    public final int method;
    public final String url;
    private final Listener listener;
    private final ErrorListener errorListener;

    public StringRequest(int method, String url, Listener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void deliver(Handler delivery, HurlStack.Response response) {
        // UTF-8 is the fallback here, while Volley's StringRequest falls back to ISO-8859-1. An
        // unknown charset name makes Charset.forName throw instead of falling back.
        Charset charset = StandardCharsets.UTF_8;
        Matcher matcher = CHARSET.matcher(response.contentType == null ? "" : response.contentType);
        if (matcher.find()) {
            charset = Charset.forName(matcher.group(1));
        }
        String text = new String(response.body, charset);
        delivery.post(() -> listener.onResponse(text));
    }

    public void deliverError(Handler delivery, VolleyError error) {
        delivery.post(() -> errorListener.onErrorResponse(error));
    }
}
