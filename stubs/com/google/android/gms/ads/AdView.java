// Stand-in for the mobile ads library (no ad service here): the banner ad view, a plain, empty
// view.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * This is a plain View, whereas the library's AdView is a ViewGroup that holds the ad.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }
}
