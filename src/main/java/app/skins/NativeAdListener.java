package app.skins;

import c.c.b.b.a.c_2;

import com.zalribex.myaddonsapps.AmongPrincipaleApp;

/**
 * Ad listener of the menu's native ad loader; it keeps the screen that the ad belongs to.
 */
public class NativeAdListener extends c_2 {
    public AmongPrincipaleApp activity;

    public NativeAdListener(AmongPrincipaleApp activity) {
        this.activity = activity;
    }
}
