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
     * id is accepted but not stored. a is kept as given, so items built by parseItems include the
     * creator label.
     */
    public ModItem (int id, String n, String ip, String ip2, String fp, String d, String a, String t) {
        this.itemName = n;
        this.imagePath = ip;
        this.imagePath2 = ip2;
        this.filePath = fp;
        this.description = d;
        this.author = a;
        this.type = t;
    }

    public String getImagePath() {
        return this.imagePath;
    }

    public String getItemName() {
        return this.itemName;
    }
}
