// Stand-in for Picasso's entry point (shortened name c.e.a.u), handing on to Picasso 2.5.2:
// u.a() is the instance and a(path) starts a request (y) for that address.
package c.e.a;

public class u {
    private static final u INSTANCE = new u();

    public static u a() {
        return INSTANCE;
    }

    public y a(String path) {
        return new y(path);
    }
}
