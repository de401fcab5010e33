// Stand-in for the mobile ads library (no ad service here): wraps the native-ad-loaded listener (shortened
// name c.c.b.b.e.a.j5).
package c.c.b.b.e.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class j5 {
    public j5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
    }
}
