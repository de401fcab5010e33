/*
 * Overrides no AdListener callback, so the download screen's ad events get the inherited handling;
 * the stored screen is not read here.
 */
package app.skins.core.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDownloadAct;

/**
 * Ad listener of the mod download screen's native ad loader; it keeps the screen.
 */
public class DownloadAdListener extends AdListener {
    public AmongDownloadAct activity;

    public DownloadAdListener(AmongDownloadAct activity) {
        this.activity = activity;
    }
}
