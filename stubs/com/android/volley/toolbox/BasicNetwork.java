// Stand-in for the Volley HTTP library (own small version; see README): the network. An answer
// outside 2xx, or a failed connection, becomes a VolleyError.
package com.android.volley.toolbox;

import java.io.IOException;

import com.android.volley.VolleyError;

public class BasicNetwork {
    private final HurlStack stack;

    public BasicNetwork(HurlStack stack) {
        this.stack = stack;
    }

    public HurlStack.Response performRequest(StringRequest request) throws VolleyError {
        HurlStack.Response response;
        try {
            response = stack.executeRequest(request.url);
        } catch (IOException e) {
            throw new VolleyError(e);
        }
        // Unlike Volley, there is no retry policy, and every non-2xx status gives a plain
        // VolleyError rather than subclasses such as ServerError.
        if (response.status < 200 || response.status > 299) {
            throw new VolleyError("HTTP " + response.status + " for " + request.url);
        }
        return response;
    }
}
