// Stand-in for the Calligraphy font library's context wrapper: the app configures no font, so the
// wrapper passes everything through to the context it wraps.
package uk.co.chrisjenx.calligraphy;

import android.content.Context;
import android.content.ContextWrapper;

public class CalligraphyContextWrapper extends ContextWrapper {
    private CalligraphyContextWrapper(Context base) {
        super(base);
    }

    /**
     * The real wrapper supplies its own layout inflater to apply fonts; this one leaves inflation
     * to the base context.
     */
    public static ContextWrapper wrap(Context base) {
        return new CalligraphyContextWrapper(base);
    }
}
