// Stand-in for the support AsyncTaskLoader (shortened name b.p.b.a_2): a forced load runs
// loadInBackground on a worker thread and delivers its result on the main thread.
package b.p.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2<D> extends b_2<D> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public a_2(Context context) {
        super(context);
    }

    public abstract D loadInBackground();

    @Override
    protected void onForceLoad() {
        new Thread(() -> {
            D result = loadInBackground();
            mainHandler.post(() -> {
                if (isStarted() && !isReset()) {
                    deliverResult(result);
                }
            });
        }).start();
    }
}
