/*
 * Runs one home request and splits its answer into featured, latest and popular wallpapers plus
 * categories, each parsed with the shared static parsers, so a failed request yields four empty
 * lists. The lists are written to the local store before the listener gets them. onReset is called
 * before the request starts.
 */
package app.asyncTask;

import android.content.Context;

import com.obsazo.utils.AdLoader;

import org.json.JSONObject;

import java.util.ArrayList;

import app.interfaces.HomeListener;
import app.items.*;
import okhttp3.Request;

/** Loads get_home and keeps copies in the local store. */
public class LoadHome extends ApiTask<HomeListener> {
    final AdLoader dataStore;

    public LoadHome(Context context, HomeListener listener, Request request) {
        super(listener, request);
        dataStore = new AdLoader(context);
    }

    @Override
    protected void onPreExecute() {
        listener.onReset();
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        ArrayList<ItemWallpaper> featured = LoadWallpapers.parse(answer, "featured");
        ArrayList<ItemWallpaper> latest = LoadWallpapers.parse(answer, "latest");
        ArrayList<ItemWallpaper> popular = LoadWallpapers.parse(answer, "popular");
        ArrayList<ItemCategory> categories = LoadCategories.parse(answer);
        // Only the latest wallpapers contribute ids.
        ArrayList<ItemWallpaperId> ids = new ArrayList<>();
        for (ItemWallpaper w : latest) {
            ids.add(new ItemWallpaperId(w.getId()));
        }
        dataStore.saveWallpapers("featured", featured);
        dataStore.saveWallpapers("latest", latest);
        dataStore.saveWallpapers("latest", popular);
        dataStore.saveCategories(categories);
        // The code is "0" when no JSON answer came and "1" otherwise.
        listener.onDataLoaded(answer == null ? "0" : "1", featured, latest, popular, categories, ids);
    }
}
