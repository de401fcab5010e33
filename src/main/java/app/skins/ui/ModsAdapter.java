/*
 * Binds a list of ModItem objects to RecyclerView rows, each showing the item's image loaded by
 * Picasso and its name. Callers assign items and listener; items must be non-null before the list
 * asks for its size, and a row click reports the holder's adapter position to listener.
 */
package app.skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.skins.model.ModItem;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalribex.myaddonsapps.R;

import java.util.ArrayList;

public class ModsAdapter extends RecyclerView.Adapter{

    public ArrayList<ModItem> items;
    public OnItemClickListener listener;

    public class ModViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ModViewHolder(View v) {
            super(v);
            this.image = v.findViewById(R.id.imgOfMods);
            this.title = v.findViewById(R.id.myTextInfo);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // listener is read at click time, so one set after rows exist still gets
                    // clicks; with none set, taps do nothing.
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ModViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amongtemplate_of_mods ,parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        ModViewHolder mvh = (ModViewHolder) vh;
        ModItem item = this.items.get(position);
        // fit() scales the image to the ImageView's laid-out size; the null callback means no hook
        // on load success or failure.
        RequestCreator request = Picasso.with(mvh.image.getContext()).load(item.getImagePath());
        request.fit();
        request.into(mvh.image, null);
        mvh.title.setText(item.getItemName());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

}
