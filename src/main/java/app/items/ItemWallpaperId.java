package app.items;

/** The id of a wallpaper that Home loaded. */
public class ItemWallpaperId {
    /**
     * The id of one latest wallpaper.
     */
    String id;

    public ItemWallpaperId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
