// Stand-in for the native ad template view: a plain, empty FrameLayout (no ad service here).
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.c.b.a.a.a_2;
import c.c.b.b.a.t.j;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(a_2 styles) {
    }

    public void setNativeAd(j nativeAd) {
    }
}
