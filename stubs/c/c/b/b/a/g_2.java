// Stand-in for the mobile ads library (no ad service here): the banner ad view (shortened name c.c.b.b.a.g_2):
// a plain, empty view.
package c.c.b.b.a;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(e_2 request) {
    }
}
