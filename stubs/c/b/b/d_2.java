// Stand-in for the Volley HTTP library (own small version; see README): d_2 is the cache
// dispatcher thread. A request with a fresh cached body is answered from the cache; any other goes
// on to the network queue. b() makes it quit.
package c.b.b;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import c.b.b.v.g_2;
import c.b.b.v.i;

public class d_2 extends Thread {
    private final BlockingQueue<i> cacheQueue;
    private final BlockingQueue<i> networkQueue;
    private final c.b.b.v.d_2 cache;
    private final Handler delivery;
    private volatile boolean quit;

    public d_2(BlockingQueue<i> cacheQueue, BlockingQueue<i> networkQueue, c.b.b.v.d_2 cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void b() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            i request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            g_2.Response cached = cache.get(request.url);
            if (cached != null) {
                request.deliver(delivery, cached);
            } else {
                networkQueue.add(request);
            }
        }
    }
}
