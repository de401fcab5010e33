/*
 * Binds a list of SkinGroup objects to RecyclerView cards that show the group's image, loaded by
 * Picasso, and its count. Callers assign skins and listener; skins must be non-null when the list
 * asks for its size, and a card click reports the holder's adapter position.
 */
package app.skins.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.skins.model.SkinGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.zalribex.myaddonsapps.R;

import java.util.ArrayList;

public class SkinsAdapter extends RecyclerView.Adapter {
    public ArrayList<SkinGroup> skins;

    public OnItemClickListener listener;
    public class SkinViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView countText;

        public SkinViewHolder(View v) {
            super(v);
            this.image = v.findViewById(R.id.imageViewSkinCard);
            this.countText = v.findViewById(R.id.skinsTextItemCount);
            v.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // Checked at click time, so a listener set after the cards are made still
                    // receives clicks.
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SkinViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.amongskins_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        SkinViewHolder svh = (SkinViewHolder) vh;
        SkinGroup skin = this.skins.get(position);



        RequestCreator request = Picasso.with(svh.image.getContext()).load(skin.getImagePath());
        request.fit();
        request.into(svh.image, null);
        // The count is turned to text first, e.g. 12 becomes "12"; setText with a bare int would
        // look it up as a string resource id.
        svh.countText.setText(Integer.toString(skin.getCount()));





    }

    @Override
    public int getItemCount() {
        return this.skins.size();
    }

}
