// Stand-in for the mobile ads library (no ad service here): its logger (shortened name c.c.b.b.b.l.d_2), on
// the platform log.
package c.c.b.b.b.l;

import android.util.Log;

public class d_2 {
    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
