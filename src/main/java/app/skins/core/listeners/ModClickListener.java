/*
 * Turns a row position from the mod list into a detail screen launch, copying every field of the
 * chosen ModItem into the intent.
 */
package app.skins.core.listeners;

import android.content.Intent;

import app.skins.model.ModItem;
import app.skins.ui.OnItemClickListener;

import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongDetailActivity;
import com.zalribex.myaddonsapps.AmongSkins_Mods.AmongMainPrincipale;

/**
 * Opens the detail screen for the clicked mod, with the extras that AmongDetailActivity reads.
 */
public class ModClickListener implements OnItemClickListener {
    public AmongMainPrincipale activity;

    public ModClickListener(AmongMainPrincipale activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // position indexes activity.modList directly, so rows must be shown in modList order; in
        // ModsTest a click on the second row opens Impostor.
        ModItem item = activity.modList.get(position);
        Intent intent = new Intent(activity, AmongDetailActivity.class);
        intent.putExtra("Name", item.itemName);
        intent.putExtra("ImagePath", item.imagePath);
        intent.putExtra("ImagePath2", item.imagePath2);
        intent.putExtra("FilePath", item.filePath);
        intent.putExtra("Description", item.description);
        intent.putExtra("Author", item.author);
        intent.putExtra("Type", item.type);
        activity.startActivity(intent);
    }
}
