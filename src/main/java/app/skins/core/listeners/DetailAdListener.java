/*
 * Overrides no AdListener callback, so the detail screen's ad events get the inherited handling;
 * the stored screen is not read here.
 */
package app.skins.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDetailActivity;

/**
 * Ad listener of the mod detail screen's native ad loader; it keeps the screen.
 */
public class DetailAdListener extends AdListener {
    public AmongDetailActivity activity;

    public DetailAdListener(AmongDetailActivity activity) {
        this.activity = activity;
    }
}
