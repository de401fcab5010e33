// Stand-in for the app-compat activity base class (shortened name b.b.k.l): the platform Activity.
// It declares no field or nested type, so names such as d.a.a.a_2 in subclasses keep meaning packages.
package b.b.k;

import android.app.Activity;

public class l extends Activity {
}
