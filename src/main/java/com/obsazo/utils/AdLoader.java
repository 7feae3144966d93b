/*
 * Wraps a SQLite database, "wallpapers.db" at version 1, that holds wallpapers and categories, and
 * also loads the banner ad. Each wallpaper row keeps a few columns for filtering and sorting, plus
 * the whole item as JSON, which is parsed back into an ItemWallpaper on read. Favourites and the
 * recent list are rows of kind "fav" and "recent" in the same table, so one wallpaper can appear
 * once under each kind.
 */
package com.obsazo.utils;

import android.app.Activity;
import android.content.*;
import android.database.*;
import android.database.sqlite.*;

import com.obsazo.dailywallpapers.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.*;

import app.items.*;

/** The local store (wallpapers by kind: "latest", "featured", "fav", "recent"; categories) and the banner. */
public class AdLoader extends SQLiteOpenHelper {
    /**
     * loadBannerAd casts this to an Activity, so that method works only when the helper was built
     * with one.
     */
    final Context context;

    public AdLoader(Context context) {
        super(context, "wallpapers.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (kind, id) lets one wallpaper sit under several kinds, while CONFLICT_REPLACE
        // keeps a single row per kind and id.
        db.execSQL("CREATE TABLE wallpaper (kind TEXT, id TEXT, cat_id TEXT, type TEXT, views INTEGER, rating REAL,"
                + " json TEXT, PRIMARY KEY (kind, id))");
        db.execSQL("CREATE TABLE category (id TEXT PRIMARY KEY, name TEXT, image TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        getWritableDatabase();
    }

    /** Wallpapers of a kind (and type, category), newest first or by "views" or "rate". */
    public ArrayList<ItemWallpaper> getWallpapers(String kind, String order, String type, String catId) {
        // The id is compared as a number, so "10" ranks above "9", which text order would reverse.
        // Any order other than "views" or "rate" falls back to this.
        return query(kind, type, catId, order.equals("views") ? "views DESC"
                : order.equals("rate") ? "rating DESC" : "CAST(id AS INTEGER) DESC", null);
    }

    public ArrayList<ItemWallpaper> getRecentWallpapers(String type, String catId, String limit) {
        // rowid DESC puts the rows inserted last first. limit is a SQL LIMIT string, or null for
        // no limit.
        return query("recent", type, catId, "rowid DESC", limit);
    }

    ArrayList<ItemWallpaper> query(String kind, String type, String catId, String orderBy, String limit) {
        String where = "kind = ?";
        List<String> args = new ArrayList<>(Collections.singletonList(kind));
        // An empty type or catId adds no filter; the values are bound as arguments, not spliced
        // into the SQL.
        if (!type.isEmpty()) {
            where += " AND type = ?";
            args.add(type);
        }
        if (!catId.isEmpty()) {
            where += " AND cat_id = ?";
            args.add(catId);
        }
        Cursor c = getWritableDatabase().query("wallpaper", new String[]{"json"}, where, args.toArray(new String[0]),
                null, null, orderBy, limit);
        ArrayList<ItemWallpaper> list = new ArrayList<>();
        while (c.moveToNext()) {
            try {
                // A row whose JSON fails to parse is skipped, so the list can be shorter than the
                // row count.
                list.add(new ItemWallpaper(new JSONObject(c.getString(0))));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        c.close();
        return list;
    }

    /** Keeps a copy of each wallpaper under the kind, in place of an older copy. */
    public void saveWallpapers(String kind, List<ItemWallpaper> wallpapers) {
        for (ItemWallpaper w : wallpapers) {
            ContentValues v = new ContentValues();
            v.put("kind", kind);
            v.put("id", w.getId());
            v.put("cat_id", w.getCatId());
            v.put("type", w.getType());
            v.put("views", w.getViews());
            v.put("rating", w.getRating());
            // The stored JSON is ItemWallpaper.toString(); query reads it back with new
            // JSONObject, so that text must be JSON the constructor accepts.
            v.put("json", w.toString());
            getWritableDatabase().insertWithOnConflict("wallpaper", null, v, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public ArrayList<ItemCategory> getCategories() {
        // With all columns selected in table order, indexes 0, 1 and 2 are id, name and image;
        // categories come back in ascending numeric id.
        Cursor c = getWritableDatabase().query("category", null, null, null, null, null, "CAST(id AS INTEGER)");
        ArrayList<ItemCategory> list = new ArrayList<>();
        while (c.moveToNext()) {
            list.add(new ItemCategory(c.getString(0), c.getString(1), c.getString(2)));
        }
        c.close();
        return list;
    }

    public void saveCategories(List<ItemCategory> categories) {
        for (ItemCategory category : categories) {
            ContentValues v = new ContentValues();
            v.put("id", category.getId());
            v.put("name", category.getName());
            v.put("image", category.getImage());
            getWritableDatabase().insertWithOnConflict("category", null, v, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    public void addToRecent(ItemWallpaper wallpaper) {
        // Deleting and then inserting gives the row a fresh, highest rowid, so getRecentWallpapers
        // lists this wallpaper first.
        removeFromList("recent", wallpaper.getId());
        saveWallpapers("recent", Collections.singletonList(wallpaper));
    }

    public boolean isFav(String id) {
        // Counts the rows of kind "fav" with this id; any count above zero means the wallpaper is
        // a favourite.
        return DatabaseUtils.queryNumEntries(getWritableDatabase(), "wallpaper", "kind = 'fav' AND id = ?",
                new String[]{id}) > 0;
    }

    public void addToFav(ItemWallpaper wallpaper) {
        saveWallpapers("fav", Collections.singletonList(wallpaper));
    }

    public void removeFromFav(String id) {
        removeFromList("fav", id);
    }

    void removeFromList(String kind, String id) {
        getWritableDatabase().delete("wallpaper", "kind = ? AND id = ?", new String[]{kind, id});
    }

    public void loadBannerAd() {
        Activity activity = (Activity) context;
        new WindowStyler(activity).showBannerAd(activity.findViewById(R.id.ll_adView));
    }
}
