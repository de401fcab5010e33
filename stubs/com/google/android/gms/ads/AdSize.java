// Stand-in for the mobile ads library (no ad service here): an ad size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
