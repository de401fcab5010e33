package app.skins.core.listeners;

import c.c.b.b.a.c_2;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDownloadAct;

/**
 * Ad listener of the mod download screen's native ad loader; it keeps the screen.
 */
public class DownloadAdListener extends c_2 {
    public AmongDownloadAct activity;

    public DownloadAdListener(AmongDownloadAct activity) {
        this.activity = activity;
    }
}
