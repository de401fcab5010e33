// Stand-in for a styled toast helper (shortened name d.a.b.e_2): plain platform toasts that the
// callers show.
package d.a.b;

import android.content.Context;
import android.widget.Toast;

public class e_2 {
    /** An error message. */
    public static Toast a(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** An information message. */
    public static Toast b(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
