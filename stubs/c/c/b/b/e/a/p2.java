// Stand-in for the mobile ads library (no ad service here): wraps native ad options (shortened name c.c.b.b.e.a.p2).
package c.c.b.b.e.a;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class p2 {
    public p2(NativeAdOptions options) {
    }
}
