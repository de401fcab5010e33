package app.skins.core.listeners;

import c.c.b.b.a.c_2;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDetailActivity;

/**
 * Ad listener of the mod detail screen's native ad loader; it keeps the screen.
 */
public class DetailAdListener extends c_2 {
    public AmongDetailActivity activity;

    public DetailAdListener(AmongDetailActivity activity) {
        this.activity = activity;
    }
}
