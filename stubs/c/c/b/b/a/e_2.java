// Stand-in for the mobile ads library (no ad service here): an ad request (shortened name c.c.b.b.a.e_2)
// and its builder.
package c.c.b.b.a;

import android.os.Bundle;

public class e_2 {
    public final Bundle a = new Bundle();

    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
