/*
 * Shows one wallpaper list, chosen by the pos argument, in a three-column grid, with a row of type
 * filters above it that is hidden for GIFs. loadWallpapers either reads the whole list from the
 * local store or requests the next server page through LoadWallpapers and PageLoadCallback, which
 * share the wallpapers list, page and isOver with this fragment. onResume rereads the locally
 * stored lists.
 */
package app.home;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.*;
import android.view.*;
import com.obsazo.dailywallpapers.R;
import com.obsazo.utils.*;
import java.util.ArrayList;
import app.adapter.*;
import app.asyncTask.LoadWallpapers;
import app.items.ItemWallpaper;

/** Wallpaper grid; "pos": 0 latest, 1 popular, 2 rated (of "cid"), 3 GIFs, 4 search, 5 favourites, 6 recent. */
public class WallpapersFragment extends Fragment {
    /**
     * Both arrays are indexed by loadType. ORDERS gives the server order for 0 to 4, and
     * LOCAL_ORDERS gives the stored order for the local reads of 0 to 2 and 5.
     */
    static final String[] ORDERS = {"latest", "popular", "rated", "", ""}, LOCAL_ORDERS = {"", "views", "rate", "", "", ""};
    ArrayList<ItemWallpaper> wallpapers = new ArrayList<>();
    AdapterWallpaper wallpaperAdapter;
    AdapterFilter filterAdapter;
    GridLayoutManager gridLayoutManager;
    RecyclerView recyclerView;
    FloatingActionButton scrollTopButton;
    WindowStyler layoutHelper;
    String selectedFilter;
    /**
     * page starts at 1 and is advanced by PageLoadCallback after each loaded page.
     */
    int page = 1, loadType;
    boolean isScroll, isOver;
    /**
     * The search query is captured when the fragment is constructed, not when it loads.
     */
    final String query = AppState.searchQuery;

    /**
     * Android recreates fragments through a public no-argument constructor and restores the saved
     * arguments bundle.
     */
    public WallpapersFragment() {
    }

    public WallpapersFragment(int pos) {
        setArguments(new Bundle());
        getArguments().putInt("pos", pos);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallpapers, container, false);
        loadType = getArguments().getInt("pos");
        layoutHelper = new WindowStyler(getActivity(), loadType == 3 ? new GifOpenListener(this) : new WallpaperOpenListener(this));
        filterAdapter = new AdapterFilter(AppState.allowedTypes(), new UserPreferences(getActivity()).getWallType());
        // GIF lists ignore the type filter, so an empty filter is sent.
        selectedFilter = loadType == 3 ? "" : filterAdapter.getSelected();
        RecyclerView filterList = view.findViewById(R.id.rv_filter);
        filterList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        filterList.setAdapter(filterAdapter);
        filterList.addOnItemTouchListener(new RecyclerClickHelper(getActivity(), new ItemTapListener(this)));
        view.findViewById(R.id.iv_refresh).setOnClickListener(new RefreshClickListener(this));
        view.findViewById(R.id.ll_filter).setVisibility(loadType == 3 ? View.GONE : View.VISIBLE);
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        recyclerView = view.findViewById(R.id.rv_wall);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new EndlessScrollListener(this, gridLayoutManager));
        recyclerView.addOnScrollListener(new ScrollVisibilityListener(this));
        scrollTopButton = view.findViewById(R.id.fab_top);
        scrollTopButton.setOnClickListener(new ScrollToTopClickListener(this));
        loadWallpapers();
        return view;
    }

    void loadWallpapers() {
        // A null entry is the loading row, meaning a request is still running, so a second one is
        // not started.
        if (wallpapers.contains(null)) {
            return;
        }
        // A fresh load binds a new adapter with the current filter, while paging reuses the
        // existing one.
        if (!isScroll) {
            wallpaperAdapter = new AdapterWallpaper(getActivity(), selectedFilter, wallpapers, new ListItemClickListener(this));
            recyclerView.setAdapter(wallpaperAdapter);
        }
        String cid = getArguments().getString("cid", "");
        // Favourites and recent (5, 6) are always local, latest, popular and rated (0 to 2) fall
        // back to the store when offline, and GIFs and search always go to the server. For
        // example, popular while offline reads "latest" entries ordered by "views".
        if (loadType > 4 || loadType < 3 && !layoutHelper.isNetworkAvailable()) {
            AdLoader store = new AdLoader(getActivity());
            wallpapers.clear();
            wallpapers.addAll(loadType == 6 ? store.getRecentWallpapers(selectedFilter, "", "50")
                    : store.getWallpapers(loadType == 5 ? "fav" : "latest", LOCAL_ORDERS[loadType], selectedFilter, cid));
            // A local read returns the whole list at once, so paging stops.
            isOver = true;
            wallpaperAdapter.notifyDataSetChanged();
            return;
        }
        new LoadWallpapers(new PageLoadCallback(this), layoutHelper.buildApiRequest(loadType == 3 ? "get_gifs"
                : loadType == 4 ? "search" : "get_wallpapers", page, cid, selectedFilter, query, "",
                ORDERS[loadType], "", "", "", "", "", "", "")).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The local lists are reread on each return to the screen.
        if (loadType > 4) {
            loadWallpapers();
        }
    }
}
