/*
 * Holds one category's id, name and image strings as given at construction; LoadCategories fills
 * them from JSON with optString.
 */
package app.items;

/** One wallpaper category. */
public class ItemCategory {
    String id, name, image;

    public ItemCategory(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
