package app.skins.ui;

public interface OnItemClickListener {
    /**
     * position is the value the view holder's getAdapterPosition() returns when its view is
     * clicked.
     */
    void onItemClick(int position);
}
