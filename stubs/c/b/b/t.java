// Stand-in for the Volley HTTP library (own small version; see README): t is the request error.
package c.b.b;

public class t extends Exception {
    public t(String message) {
        super(message);
    }

    public t(Throwable cause) {
        super(cause);
    }
}
