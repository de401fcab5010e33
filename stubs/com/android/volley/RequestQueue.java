// Stand-in for the Volley HTTP library (own small version; see README): the request queue. Its
// fields are the ones the app touches; the length of dispatchers is how many network dispatchers
// run. The app starts the dispatchers itself.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

public class RequestQueue {
    public final BlockingQueue<StringRequest> cacheQueue = new LinkedBlockingQueue<>();
    public final BlockingQueue<StringRequest> networkQueue = new LinkedBlockingQueue<>();
    public final DiskBasedCache cache;
    public final BasicNetwork network;
    public final Handler delivery = new Handler(Looper.getMainLooper());
    public final NetworkDispatcher[] dispatchers = new NetworkDispatcher[4];
    public CacheDispatcher cacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        this.cache = cache;
        this.network = network;
    }

    /** Adds a request: it is looked up in the cache first, then sent. */
    public StringRequest add(StringRequest request) {
        // Every request goes through the cache queue, while Volley sends requests that should not
        // be cached straight to the network queue.
        cacheQueue.add(request);
        return request;
    }
}
