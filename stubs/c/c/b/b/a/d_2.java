// Stand-in for the mobile ads library (no ad service here): the native ad loader (shortened name c.c.b.b.a.d_2);
// it loads nothing.
package c.c.b.b.a;

import android.content.Context;

import c.c.b.b.e.a.ml2;

public class d_2 {
    public d_2(Context context, ml2 builder) {
    }

    public void a(e_2 request) {
    }
}
