// Stand-in for the mobile ads library (no ad service here): wraps the ad listener (shortened name c.c.b.b.e.a.bk2).
package c.c.b.b.e.a;

import c.c.b.b.a.c_2;

public class bk2 {
    public bk2(c_2 listener) {
    }
}
