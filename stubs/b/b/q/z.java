// Stand-in for an app-compat base class (shortened name b.b.q.z): only the constructor that
// app.skins.model.CompatBaseView calls.
package b.b.q;

import android.content.Context;

public class z {
    public z(Context context) {
    }
}
