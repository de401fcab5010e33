// Stand-in for the Volley HTTP library (own small version; see README): the request error.
package com.android.volley;

/**
 * Unlike Volley's VolleyError, it carries no networkResponse.
 */
public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
