// Stand-in for the mobile ads library (no ad service here): wraps native ad options (shortened name c.c.b.b.e.a.p2).
package c.c.b.b.e.a;

import c.c.b.b.a.t.c_2;

public class p2 {
    public p2(c_2 options) {
    }
}
