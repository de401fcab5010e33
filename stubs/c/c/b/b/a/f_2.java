// Stand-in for the mobile ads library (no ad service here): an ad size (shortened name c.c.b.b.a.f_2).
package c.c.b.b.a;

public class f_2 {
    /** The smart banner size. */
    public static final f_2 m = new f_2();
}
