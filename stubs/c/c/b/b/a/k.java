// Stand-in for the mobile ads library (no ad service here): the interstitial ad (shortened name c.c.b.b.a.k).
// It is never loaded: a() and b() answer false, so every screen opens directly.
package c.c.b.b.a;

import android.content.Context;
import android.os.Bundle;

public class k {
    public final Loader a = new Loader();

    public k(Context context) {
    }

    public static class Loader {
        public void a(Bundle request) {
        }

        public void d() {
        }
    }

    public void a(String adUnitId) {
    }

    public void a(e_2 request) {
        a.a(request.a);
    }

    public void a(c_2 listener) {
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Whether an ad is loading. */
    public boolean b() {
        return false;
    }
}
