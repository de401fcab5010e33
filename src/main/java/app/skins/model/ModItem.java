package app.skins.model;

public class ModItem {
    public String itemName;
    public String imagePath;
    public String imagePath2;
    public String filePath;
    public String description;
    public String author;
    public String type;

    /**
     * id is accepted but not stored. author is kept as given, so items built by parseItems
     * include the creator label.
     */
    public ModItem (int id, String itemName, String imagePath, String imagePath2, String filePath,
            String description, String author, String type) {
        this.itemName = itemName;
        this.imagePath = imagePath;
        this.imagePath2 = imagePath2;
        this.filePath = filePath;
        this.description = description;
        this.author = author;
        this.type = type;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getItemName() {
        return this.itemName;
    }
}
