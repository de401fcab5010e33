// Stand-in for the Volley HTTP library (own small version; see README): the HTTP stack, on
// HttpURLConnection.
package com.android.volley.toolbox;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HurlStack {
    public static class Response {
        public final int status;
        public final String contentType;
        public final String cacheControl;
        public final byte[] body;

        public Response(int status, String contentType, String cacheControl, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.cacheControl = cacheControl;
            this.body = body;
        }
    }

    /** Sends a GET request and reads the whole answer. */
    public Response executeRequest(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // The timeouts are fixed at 15 s, whereas Volley takes them from the request's retry
        // policy, which defaults to 2.5 s.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] body = in == null ? new byte[0] : in.readAllBytes();
            return new Response(status, connection.getContentType(), connection.getHeaderField("Cache-Control"), body);
        } finally {
            connection.disconnect();
        }
    }
}
