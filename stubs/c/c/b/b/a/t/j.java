// Stand-in for the mobile ads library (no ad service here): a native ad (shortened name c.c.b.b.a.t.j) and
// the listener that receives one.
package c.c.b.b.a.t;

public class j {
    public interface a_2 {
        void a(j nativeAd);
    }
}
