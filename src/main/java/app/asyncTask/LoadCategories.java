/*
 * Fetches the category list through ApiTask. The listener hears onListLoading before the request,
 * then onListLoaded afterwards with code "1" when a JSON answer arrived or "0" when none did.
 */
package app.asyncTask;

import org.json.*;

import java.util.ArrayList;

import app.interfaces.CategoryListener;
import app.items.ItemCategory;
import okhttp3.Request;

/** Loads the categories. */
public class LoadCategories extends ApiTask<CategoryListener> {

    public LoadCategories(CategoryListener listener, Request request) {
        super(listener, request);
    }

    @Override
    protected void onPreExecute() {
        listener.onListLoading();
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        listener.onListLoaded(answer == null ? "0" : "1", parse(answer));
    }

    static ArrayList<ItemCategory> parse(JSONObject answer) {
        ArrayList<ItemCategory> list = new ArrayList<>();
        // A null answer or a missing "categories" array yields an empty list rather than null.
        JSONArray array = answer == null ? null : answer.optJSONArray("categories");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            list.add(new ItemCategory(o.optString("id"), o.optString("name"), o.optString("image")));
        }
        return list;
    }
}
