/*
 * Overrides no AdListener callback, so the menu's ad events get the inherited handling; the menu
 * screen it stores is not read in this class.
 */
package app.skins;

import com.google.android.gms.ads.AdListener;
import com.zalribex.myaddonsapps.AmongPrincipaleApp;

/**
 * Ad listener of the menu's native ad loader; it keeps the screen that the ad belongs to.
 */
public class NativeAdListener extends AdListener {
    public AmongPrincipaleApp activity;

    public NativeAdListener(AmongPrincipaleApp activity) {
        this.activity = activity;
    }
}
