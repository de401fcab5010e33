// Stand-in for the Volley HTTP library (own small version; see README): j is a network dispatcher
// thread. It sends each request, stores the answer in the cache and delivers the result or the
// error on the main thread. Setting f and interrupting makes it quit.
package c.b.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import c.b.b.v.b_2;
import c.b.b.v.g_2;
import c.b.b.v.i;

public class j extends Thread {
    private final BlockingQueue<i> networkQueue;
    private final b_2 network;
    private final c.b.b.v.d_2 cache;
    private final Handler delivery;
    public volatile boolean f;

    public j(BlockingQueue<i> networkQueue, b_2 network, c.b.b.v.d_2 cache, Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            i request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (f) {
                    return;
                }
                continue;
            }
            try {
                g_2.Response response = network.a(request);
                cache.put(request.url, response);
                request.deliver(delivery, response);
            } catch (t error) {
                request.deliverError(delivery, error);
            }
        }
    }
}
