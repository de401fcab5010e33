// Stand-in for the mobile ads library (no ad service here): the ad listener (shortened name c.c.b.b.a.c_2).
// J() is called when an ad is closed; the stand-in never shows one.
package c.c.b.b.a;

public class c_2 {
    public void J() {
    }
}
