// Stand-in for the mobile ads library (no ad service here): wraps the ad listener (shortened name c.c.b.b.e.a.bk2).
package c.c.b.b.e.a;

import com.google.android.gms.ads.AdListener;

public class bk2 {
    public bk2(AdListener listener) {
    }
}
