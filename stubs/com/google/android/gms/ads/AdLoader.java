// Stand-in for the mobile ads library (no ad service here): the native ad loader; it loads nothing.
package com.google.android.gms.ads;

import android.content.Context;

import c.c.b.b.e.a.ml2;

public class AdLoader {
    public AdLoader(Context context, ml2 builder) {
    }

    public void loadAd(AdRequest request) {
    }
}
