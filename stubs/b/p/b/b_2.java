// Stand-in for the support Loader (shortened name b.p.b.b_2), on the platform's android.content.Loader:
// b() is forceLoad, c() is onStartLoading.
package b.p.b;

import android.content.Context;
import android.content.Loader;

public class b_2<D> extends Loader<D> {
    public b_2(Context context) {
        super(context);
    }

    public void b() {
        forceLoad();
    }

    public void c() {
    }

    @Override
    protected void onStartLoading() {
        c();
    }
}
