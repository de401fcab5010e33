/*
 * Reads the detail screen's fields at click time, not when the listener is built, so values the
 * screen sets after attaching it still reach the download screen.
 */
package app.skins.core.listeners;

import android.content.Intent;
import android.view.View;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDetailActivity;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDownloadAct;

/**
 * Continue on the mod detail screen: opens the download screen with the extras that it reads.
 */
public class DetailContinueListener implements View.OnClickListener {
    public AmongDetailActivity activity;

    public DetailContinueListener(AmongDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AmongDownloadAct.class);
        // Only the first image goes on; ImagePath2, Description and Author are not forwarded.
        intent.putExtra("ImagePath", activity.imagePath);
        intent.putExtra("FilePath", activity.filePath);
        intent.putExtra("Name", activity.modName);
        intent.putExtra("Type", activity.modType);
        activity.startActivity(intent);
    }
}
