// Stand-in for the Volley HTTP library (own small version; see README): i is a string request.
// Method 0 is GET, the only one the app sends. The body is read in the charset of its Content-Type,
// UTF-8 when none is given.
package c.b.b.v;

import android.os.Handler;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import c.b.b.t;

public class i {
    public interface Listener {
        void a(String response);
    }

    public interface ErrorListener {
        void a(t error);
    }

    private static final Pattern CHARSET = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE);
    public final int method;
    public final String url;
    private final Listener listener;
    private final ErrorListener errorListener;

    public i(int method, String url, Listener listener, ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public void deliver(Handler delivery, g_2.Response response) {
        Charset charset = StandardCharsets.UTF_8;
        Matcher matcher = CHARSET.matcher(response.contentType == null ? "" : response.contentType);
        if (matcher.find()) {
            charset = Charset.forName(matcher.group(1));
        }
        String text = new String(response.body, charset);
        delivery.post(() -> listener.a(text));
    }

    public void deliverError(Handler delivery, t error) {
        delivery.post(() -> errorListener.a(error));
    }
}
