/*
 * Receives category load progress: a start signal, then a code and the list.
 */
package app.interfaces;

import java.util.ArrayList;

import app.items.ItemCategory;

public interface CategoryListener {
    void onListLoading();

    void onListLoaded(String responseCode, ArrayList<ItemCategory> categories);
}
