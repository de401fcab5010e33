// Stand-in for the Volley HTTP library (own small version; see README): b_2 is the network. An
// answer outside 2xx, or a failed connection, becomes the request error t.
package c.b.b.v;

import java.io.IOException;

import c.b.b.t;

public class b_2 {
    private final g_2 stack;

    public b_2(g_2 stack) {
        this.stack = stack;
    }

    public g_2.Response a(i request) throws t {
        g_2.Response response;
        try {
            response = stack.a(request.url);
        } catch (IOException e) {
            throw new t(e);
        }
        if (response.status < 200 || response.status > 299) {
            throw new t("HTTP " + response.status + " for " + request.url);
        }
        return response;
    }
}
