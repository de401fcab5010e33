// Stand-in for the mobile ads library (no ad service here): the ads initialiser (shortened name c.c.b.b.e.a.on2);
// initialising does nothing.
package c.c.b.b.e.a;

import android.content.Context;

public class on2 {
    private static final on2 INSTANCE = new on2();

    public static on2 c() {
        return INSTANCE;
    }

    public void a(Context context, String applicationId, Object listener) {
    }
}
