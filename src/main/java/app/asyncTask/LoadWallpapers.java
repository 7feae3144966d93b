/*
 * Requests one page of wallpapers or GIFs and reports it to a WallpaperListener, announcing the
 * load first. Its static parse is also used by LoadHome.
 */
package app.asyncTask;

import org.json.*;

import java.util.ArrayList;

import app.interfaces.WallpaperListener;
import app.items.ItemWallpaper;
import okhttp3.Request;

/** Loads one page of a wallpaper or GIF list. */
public class LoadWallpapers extends ApiTask<WallpaperListener> {

    public LoadWallpapers(WallpaperListener listener, Request request) {
        super(listener, request);
    }

    @Override
    protected void onPreExecute() {
        listener.onListLoading();
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        ArrayList<ItemWallpaper> list = parse(answer, "wallpapers");
        // Both arrays are read so the same task serves the wallpaper and GIF endpoints; a key
        // absent from the answer adds nothing.
        list.addAll(parse(answer, "gifs"));
        listener.onListLoaded(answer == null ? "0" : "1", list);
    }

    static ArrayList<ItemWallpaper> parse(JSONObject answer, String key) {
        ArrayList<ItemWallpaper> list = new ArrayList<>();
        JSONArray array = answer == null ? null : answer.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(new ItemWallpaper(array.optJSONObject(i)));
        }
        return list;
    }
}
