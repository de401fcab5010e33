// Stand-in for the mobile ads library (no ad service here): the entry point that makes native ad loader
// builders (shortened name c.c.b.b.e.a.el2): el2.j.b.a(context, unitId, adapters).
package c.c.b.b.e.a;

import android.content.Context;

public class el2 {
    public static final el2 j = new el2();
    public final Factory b = new Factory();

    public static class Factory {
        public ml2 a(Context context, String adUnitId, lb adapters) {
            return new ml2();
        }
    }
}
