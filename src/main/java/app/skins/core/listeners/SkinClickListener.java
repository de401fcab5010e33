/*
 * Turns a grid position into a skin detail launch from the matching SkinGroup in
 * activity.skinList.
 */
package app.skins.core.listeners;

import android.content.Intent;

import app.skins.model.SkinGroup;
import app.skins.ui.OnItemClickListener;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsActivity;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongSkinsDetailActivity;

/**
 * Opens the detail screen for the clicked skin: its image, its download address (held in
 * SkinGroup.title) and its id (SkinGroup.count).
 */
public class SkinClickListener implements OnItemClickListener {
    public AmongSkinsActivity activity;

    public SkinClickListener(AmongSkinsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes activity.skinList directly, so the third card gives the skin whose
        // count is 3.
        SkinGroup skin = activity.skinList.get(position);
        Intent intent = new Intent(activity, AmongSkinsDetailActivity.class);
        intent.putExtra("ImagePath", skin.imagePath);
        intent.putExtra("FilePath", skin.title);
        // SkinsTest reads this back with getIntExtra and expects 3 for the third card.
        intent.putExtra("id", skin.count);
        activity.startActivity(intent);
    }
}
