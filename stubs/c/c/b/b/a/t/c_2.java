// Stand-in for the mobile ads library (no ad service here): native ad options (shortened name c.c.b.b.a.t.c_2)
// and their builder.
package c.c.b.b.a.t;

public class c_2 {
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
