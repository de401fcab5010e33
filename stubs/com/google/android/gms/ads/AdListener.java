// Stand-in for the mobile ads library (no ad service here): the ad listener. onAdClosed() is called
// when an ad is closed; the stand-in never shows one.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
