package app.skins.model;

/**
 * One skin card: its count label, the image to load and a title.
 */
public class SkinGroup {
    public int count;
    public String imagePath;
    public String title;

    public SkinGroup(int c, String i, String t) {
        this.count = c;
        this.imagePath = i;
        this.title = t;
    }

    public int getCount() {
        return this.count;
    }

    public String getImagePath() {
        return this.imagePath;
    }
}
