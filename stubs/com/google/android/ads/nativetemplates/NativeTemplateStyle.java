// Stand-in for the native ad template's style (no ad service here).
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
