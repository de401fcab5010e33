/*
 * Holds a skin group's count, image path and title; SkinsAdapter reads the count and image path
 * through the getters when binding.
 */
package app.skins.model;

public class SkinGroup {
    public int count;
    public String imagePath;
    public String title;

    public SkinGroup(int count, String imagePath, String title) {
        this.count = count;
        this.imagePath = imagePath;
        this.title = title;
    }

    public int getCount() {
        return this.count;
    }

    public String getImagePath() {
        return this.imagePath;
    }
}
