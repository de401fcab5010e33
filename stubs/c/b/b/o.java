// Stand-in for the Volley HTTP library (own small version; see README): o is the request queue.
// Its fields are the ones the app touches: c the cache queue, d the network queue, e the cache,
// f the network, g the delivery to the main thread, h the network dispatchers (its length is how
// many run) and i the cache dispatcher. The app starts the dispatchers itself.
package c.b.b;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class o {
    public final BlockingQueue<c.b.b.v.i> c = new LinkedBlockingQueue<>();
    public final BlockingQueue<c.b.b.v.i> d = new LinkedBlockingQueue<>();
    public final c.b.b.v.d_2 e;
    public final c.b.b.v.b_2 f;
    public final Handler g = new Handler(Looper.getMainLooper());
    public final j[] h = new j[4];
    public d_2 i;

    public o(c.b.b.v.d_2 cache, c.b.b.v.b_2 network) {
        this.e = cache;
        this.f = network;
    }

    /** Adds a request: it is looked up in the cache first, then sent. */
    public c.b.b.v.i a(c.b.b.v.i request) {
        c.add(request);
        return request;
    }
}
