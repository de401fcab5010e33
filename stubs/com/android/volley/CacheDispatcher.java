// Stand-in for the Volley HTTP library (own small version; see README): the cache dispatcher
// thread. A request with a fresh cached body is answered from the cache; any other goes on to the
// network queue. quit() makes it quit.
package com.android.volley;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

public class CacheDispatcher extends Thread {
    private final BlockingQueue<StringRequest> cacheQueue;
    private final BlockingQueue<StringRequest> networkQueue;
    private final DiskBasedCache cache;
    private final Handler delivery;
    private volatile boolean quit;

    public CacheDispatcher(BlockingQueue<StringRequest> cacheQueue, BlockingQueue<StringRequest> networkQueue,
            DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (true) {
            StringRequest request;
            try {
                request = cacheQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            HurlStack.Response cached = cache.get(request.url);
            if (cached != null) {
                request.deliver(delivery, cached);
            } else {
                networkQueue.add(request);
            }
        }
    }
}
