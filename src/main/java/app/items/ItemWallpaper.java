/*
 * Wraps one JSON object and reads each field from it on demand with optString. A missing key
 * yields an empty string, except views and rating, which default to "0".
 */
package app.items;

import org.json.JSONObject;

/** One wallpaper, or one GIF (id and image only), as JSON. */
public class ItemWallpaper {
    final JSONObject json;

    public ItemWallpaper(JSONObject json) {
        this.json = json;
    }

    public String getId() {
        return json.optString("id");
    }

    public String getCatId() {
        return json.optString("cat_id");
    }

    public String getCName() {
        return json.optString("cat_name");
    }

    public String getImage() {
        return json.optString("image");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getTags() {
        return json.optString("tags");
    }

    public String getViews() {
        return json.optString("views", "0");
    }

    public String getRating() {
        return json.optString("rating", "0");
    }

    public String getResolution() {
        return json.optString("resolution");
    }

    public String getSize() {
        return json.optString("size");
    }

    /**
     * Returns the wrapped object's JSON text as the string form of the whole item.
     */
    @Override
    public String toString() {
        return json.toString();
    }
}
