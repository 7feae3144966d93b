/*
 * Shows categories in a two-column grid, with a search box in the options menu. On create it
 * either requests the categories from the server or, when offline, hands the stored categories
 * straight to the same ListLoadCallback, so both paths end in one callback. bindAdapter wraps the
 * categories field in a fresh adapter and attaches it. The search box's query listener is a
 * FilterSearchListener.
 */
package app.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.*;
import android.view.*;
import com.obsazo.dailywallpapers.R;
import com.obsazo.utils.*;
import java.util.ArrayList;
import app.adapter.AdapterHomeCategories;
import app.asyncTask.LoadCategories;
import app.items.ItemCategory;

/** The categories, filtered from the search menu. */
public class CategoryListFragment extends Fragment {
    ArrayList<ItemCategory> categories = new ArrayList<>();
    AdapterHomeCategories categoryAdapter;
    RecyclerView recyclerView;
    SearchView searchView;
    View progressBar;
    WindowStyler layoutHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        setHasOptionsMenu(true);
        layoutHelper = new WindowStyler(getActivity(), new CategoryOpenListener(this));
        progressBar = view.findViewById(R.id.pb_cat);
        recyclerView = view.findViewById(R.id.rv_cat);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.addOnItemTouchListener(new RecyclerClickHelper(getActivity(), new HomeItemClickListener(this)));
        if (layoutHelper.isNetworkAvailable()) {
            new LoadCategories(new ListLoadCallback(this), layoutHelper.buildApiRequest("get_categories", 0,
                    "", "", "", "", "", "", "", "", "", "", "", "")).execute();
        } else {
            // The offline path passes an empty response code instead of a network one.
            new ListLoadCallback(this).onListLoaded("", new AdLoader(getActivity()).getCategories());
        }
        return view;
    }

    void bindAdapter() {
        categoryAdapter = new AdapterHomeCategories(getActivity(), categories);
        recyclerView.setAdapter(categoryAdapter);
    }

    /**
     * Returns the index of the category with this id by linear search. The id must be present, or
     * the loop runs past the end and get throws.
     */
    int getPosition(String id) {
        int i = 0;
        while (!categories.get(i).getId().equals(id)) {
            i++;
        }
        return i;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        // The search item must be the first item in the menu.
        searchView = (SearchView) menu.getItem(0).getActionView();
        searchView.setOnQueryTextListener(new FilterSearchListener(this));
    }
}
