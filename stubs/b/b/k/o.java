// Stand-in for a precondition helper (shortened name b.b.k.o): o.i.b(obj, message) rejects null.
package b.b.k;

public class o {
    public static class i {
        public static <T> T b(T reference, String message) {
            if (reference == null) {
                throw new NullPointerException(message);
            }
            return reference;
        }
    }
}
