// Stand-in for the Volley HTTP library (own small version; see README): a network dispatcher
// thread. It sends each request, stores the answer in the cache and delivers the result or the
// error on the main thread. Setting quit and interrupting makes it quit.
package com.android.volley;

import android.os.Handler;

import java.util.concurrent.BlockingQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;

public class NetworkDispatcher extends Thread {
    private final BlockingQueue<StringRequest> networkQueue;
    private final BasicNetwork network;
    private final DiskBasedCache cache;
    private final Handler delivery;
    public volatile boolean quit;

    public NetworkDispatcher(BlockingQueue<StringRequest> networkQueue, BasicNetwork network, DiskBasedCache cache,
            Handler delivery) {
        this.networkQueue = networkQueue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (true) {
            StringRequest request;
            try {
                request = networkQueue.take();
            } catch (InterruptedException e) {
                if (quit) {
                    return;
                }
                continue;
            }
            try {
                HurlStack.Response response = network.performRequest(request);
                // Every successful answer is stored, unlike Volley, which caches only when the
                // request allows it and its headers yield a cache entry.
                cache.put(request.url, response);
                request.deliver(delivery, response);
            } catch (VolleyError error) {
                request.deliverError(delivery, error);
            }
        }
    }
}
