/*
 * Builds the home screen: a featured carousel pager, horizontal recent, latest, popular and
 * category rows, and a floating button for the wallpaper type. onCreateView opens the local store
 * and preferences, settles the wallpaper type from the orientations enabled in AppState and sizes
 * the layout for it. It then calls loadHomeData, which starts the network task (results come back
 * through HomeDataCallback) or reads the lists straight from the local store. Both paths end in
 * bindAdapters, which attaches animated adapters, creates or refreshes the pager, updates section
 * visibility and may schedule auto-scroll. The listener classes in this package read and change
 * this fragment's package-private fields directly.
 */
package app.home;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.obsazo.dailywallpapers.R;
import com.obsazo.utils.AdLoader;
import com.obsazo.utils.AppState;
import com.obsazo.utils.RecyclerClickHelper;
import com.obsazo.utils.UserPreferences;
import com.obsazo.utils.WindowStyler;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.tiagosantos.enchantedviewpager.EnchantedPagerAdapter;
import com.tiagosantos.enchantedviewpager.EnchantedViewPager;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import java.util.ArrayList;

import app.adapter.AdapterHomeCategories;
import app.adapter.AdapterWallpaper;
import app.asyncTask.LoadHome;
import app.items.ItemCategory;
import app.items.ItemWallpaper;

public class HomeFragment extends Fragment {

    LinearLayout adContainer;

    InterstitialAd interstitialAd;

    /**
     * Opened in onCreateView; supplies the offline lists, the recent wallpapers and the favorite
     * state of each pager page.
     */
    AdLoader dataStore; // custom class to get data
    /**
     * Built with a HomeAdListener, so interstitial requests made through it report back to this
     * fragment.
     */
    WindowStyler layoutHelper;

    /**
     * True only when at most one wallpaper type is enabled; then the type button is hidden and
     * bindAdapters schedules no auto-scroll.
     */
    Boolean orientationFixed = false;
    // pagerAdapter initialisation
    HomePagerAdapter pagerAdapter;
    /**
     * Sized by applyOrientationLayout and given its adapter once, in the first bindAdapters call.
     */
    EnchantedViewPager viewPager;
    FloatingActionButton wallTypeFab;
    RecyclerView recentList, latestList, popularList, categoryList;

    // recyclerview adapter
    AdapterWallpaper recentAdapter, latestAdapter, popularAdapter;
    AdapterHomeCategories categoryAdapter; // custom adapter

    // lists
    ArrayList<ItemWallpaper> featuredItems, recentItems, latestItems, popularItems;
    /**
     * Each list starts empty in onCreateView; the network path appends into these same lists,
     * while the offline path replaces them with lists fetched from the store.
     */
    ArrayList<ItemCategory> categories;

    // layouts
    LinearLayout recentSection, latestSection, popularSection, categorySection;

    Button recentAllButton, latestAllButton, popularAllButton, categoryAllButton;

    // listeners
    SearchView.OnQueryTextListener searchListener = new HomeSearchListener(this);

    // tasks
    LoadHome homeLoadTask;
    /**
     * Hidden with the progress bar shown by HomeDataCallback.onReset; updateSectionVisibility
     * switches them back.
     */
    LinearLayout mainContent;
    CircularProgressBar progressBar;
    UserPreferences orientationPrefs; // user preferences

    /**
     * Side views of the recent, latest and popular rows; applyOrientationLayout gives them a
     * height that matches the wallpaper type.
     */
    View recentView, latestView, popularView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);

        // The store is opened before anything else because the offline path and the pager's like
        // buttons both read from it.
        dataStore = new AdLoader(getActivity());
        dataStore.openDatabase(); //Open database
        orientationPrefs = new UserPreferences(getActivity()); // Open Shared preferences
        layoutHelper = new WindowStyler(getActivity(), new HomeAdListener(this));
        featuredItems = new ArrayList<>();
        recentItems = new ArrayList<>();
        latestItems = new ArrayList<>();
        popularItems = new ArrayList<>();
        categories = new ArrayList<>();
        wallTypeFab = rootView.findViewById(R.id.fab_wallType);

        String orientation;

        // Picks the wallpaper type from the enabled orientations. If portrait is enabled with any
        // other type, the saved preference stands. If only landscape and square are enabled, a
        // saved "Portrait" becomes "Landscape" and other values stand. If exactly one type is
        // enabled it is forced, and with none the type is empty; both of these also hide the type
        // button. Example: landscape and square enabled, saved "Portrait", gives "Landscape".
        if (AppState.isPortrait && AppState.isLandscape && AppState.isSquare) {
            orientationFixed = false;
            orientation = orientationPrefs.getWallType();
        } else if (AppState.isPortrait && AppState.isLandscape || AppState.isPortrait && AppState.isSquare) {
            orientationFixed = false;
            orientation = orientationPrefs.getWallType();
        } else {
            if (AppState.isSquare && AppState.isLandscape) {
                orientationFixed = false;

                if (orientationPrefs.getWallType().equals("Portrait")) {
                    orientation = "Landscape";
                } else {
                    orientation = orientationPrefs.getWallType();
                }
            } else {
                orientationFixed = true;
                if (AppState.isPortrait) {
                    orientation = "Portrait";
                } else if (AppState.isLandscape) {
                    orientation = "Landscape";
                } else {
                    if (AppState.isSquare) {
                        orientation = "Square";
                    } else {
                        orientation = "";
                    }
                }
                wallTypeFab.setVisibility(View.GONE);
            }
        }
        // Setting user's last preferred wallpaper type
        orientationPrefs.setWallType(orientation);
        // Must follow the write above, since the icon is chosen from the stored type.
        updateWallTypeIcon();

        wallTypeFab.setOnClickListener(new WallTypeClickListener(this));

        recentSection = rootView.findViewById(R.id.ll_recent);
        latestSection = rootView.findViewById(R.id.ll_latest);
        popularSection = rootView.findViewById(R.id.ll_popular);
        categorySection = rootView.findViewById(R.id.ll_cat);
        categoryAllButton = rootView.findViewById(R.id.button_cat_all);
        recentAllButton = rootView.findViewById(R.id.button_recent_all);
        latestAllButton = rootView.findViewById(R.id.button_latest_all);
        popularAllButton = rootView.findViewById(R.id.button_popular_all);
        recentView = rootView.findViewById(R.id.view_recent);
        latestView = rootView.findViewById(R.id.view_latest);
        popularView = rootView.findViewById(R.id.view_popular);
        adContainer = rootView.findViewById(R.id.ll_adView1);

        layoutHelper.showBannerAd(adContainer);

        // recent list
        recentList = rootView.findViewById(R.id.rv_home_recent);
        // The row's own size does not depend on its adapter's contents, so the RecyclerView can
        // skip relayout when items change.
        recentList.setHasFixedSize(true);
        // Each row scrolls horizontally and is not reversed; the same setup repeats for all four
        // rows.
        LinearLayoutManager recentManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recentList.setLayoutManager(recentManager);

        // latest list
        latestList = rootView.findViewById(R.id.rv_home_latest);
        latestList.setHasFixedSize(true);
        LinearLayoutManager latestManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        latestList.setLayoutManager(latestManager);

        // popular list
        popularList = rootView.findViewById(R.id.rv_home_popular);
        popularList.setHasFixedSize(true);
        LinearLayoutManager popularManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        popularList.setLayoutManager(popularManager);

        // category list
        categoryList = rootView.findViewById(R.id.rv_home_cat);
        categoryList.setHasFixedSize(true);
        LinearLayoutManager categoryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        categoryList.setLayoutManager(categoryManager);

        mainContent = rootView.findViewById(R.id.ll_main_home);
        progressBar = rootView.findViewById(R.id.pb_home);

        // Clears the shared recreate flag each time this view is created.
        AppState.isRecreate = false;

        recentAllButton.setOnClickListener(new RecentAllClickListener(this));

        latestAllButton.setOnClickListener(new LatestAllClickListener(this));

        popularAllButton.setOnClickListener(new PopularAllClickListener(this));

        categoryAllButton.setOnClickListener(new CategoryAllClickListener(this));

        // Category row taps are caught by a touch helper on the RecyclerView itself, not by the
        // category adapter.
        categoryList.addOnItemTouchListener(new RecyclerClickHelper(getActivity(), new CategoryItemClickListener(this)));

        viewPager = rootView.findViewById(R.id.infinitViewPager);
        // Turns on the pager's scale and alpha page effects.
        viewPager.useScale();
        viewPager.useAlpha();
        // Runs after the pager and side views are looked up, because it sets their layout params;
        // loading comes after, so views and lists exist before any bind.
        applyOrientationLayout();
        loadHomeData();
        // Without this the fragment's onCreateOptionsMenu would not be called and the search item
        // would not appear.
        setHasOptionsMenu(true);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items added by the activity or other fragments before inflating the search menu,
        // so only the search item is left.
        menu.clear();
        inflater.inflate(R.menu.menu_search, menu);
        // Shows the search item in the bar when there is room and lets it collapse back into an
        // icon.
        menu.findItem(R.id.menu_search).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView sv = (SearchView) menu.findItem(R.id.menu_search).getActionView();
        // Submitting a query here opens the search screen through HomeSearchListener; typing alone
        // does nothing.
        sv.setOnQueryTextListener(searchListener);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // Sizes the view pager and the section views for the user's preferred wallpaper type
    final void applyOrientationLayout() {
        Resources resources = getResources();
        String userPreferredOrientation = orientationPrefs.getWallType();
        int linearLayoutHeight;
        LinearLayout.LayoutParams viewPagerParams;
        if (userPreferredOrientation.equals(getString(R.string.portrait))) {
            // Portrait: pager at 55% of the screen height and side views 230 dp tall; a 2000 px
            // tall screen gives a 1100 px pager.
            double viewPagerheight = 0.55 * layoutHelper.getScreenHeight();
            // applyDimension turns the dp value into pixels using the display density.
            linearLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, resources.getDisplayMetrics());
            viewPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) viewPagerheight);
        } else if (userPreferredOrientation.equals(getString(R.string.landscape))) {
            // Landscape: 30% of the screen height, so a 2000 px screen gives a 600 px pager, with
            // 120 dp side views.
            double viewPagerheight = 0.30 * layoutHelper.getScreenHeight();
            linearLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120, resources.getDisplayMetrics());
            viewPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) viewPagerheight);
        } else if (userPreferredOrientation.equals(getString(R.string.square))) {
            // Square: the pager height starts from the screen width, not the height.
            int viewPagerheight = layoutHelper.getScreenWidth();
            linearLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, resources.getDisplayMetrics());
            // 200 raw pixels are taken off the width, so a 1080 px wide screen gives an 880 px
            // pager.
            viewPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (viewPagerheight - 200));
        } else {
            double viewPagerheight = 0.55 * layoutHelper.getScreenHeight();
            linearLayoutHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 230, resources.getDisplayMetrics());
            viewPagerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) viewPagerheight);
        }
        // setMargins takes pixels, so these 50 px gaps above and below the pager vary in size
        // across densities.
        viewPagerParams.setMargins(0, 50, 0, 50);

        viewPager.setLayoutParams(viewPagerParams);

        // A 90 px wide view pinned to the right edge, and to the end edge for right-to-left
        // layouts, with the height chosen above.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(90, linearLayoutHeight);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);

        // One params object is shared by all three side views, so they always get the same size.
        popularView.setLayoutParams(layoutParams);
        latestView.setLayoutParams(layoutParams);
        recentView.setLayoutParams(layoutParams);
    }


    /**
     * Starts the home load: online, the LoadHome task fetches everything and reports through
     * HomeDataCallback; offline, the lists are read from the local store and bound at once.
     */
    final void loadHomeData() {
        if (layoutHelper.isNetworkAvailable()) {
            // The request is the "get_home" action with page 0 and the current wallpaper type; the
            // other arguments are left empty.
            homeLoadTask = new LoadHome(getActivity(), new
                    HomeDataCallback(this), layoutHelper.buildApiRequest("get_home", 0, "", orientationPrefs.getWallType(),
                    "", "", "", "", "", "", "", "", "", ""
            ));
            homeLoadTask.execute();
        } else {
            // The offline path replaces the list objects and binds synchronously, so the progress
            // bar goes away before onCreateView returns.
            recentItems = dataStore.getRecentWallpapers(orientationPrefs.getWallType(), "", "10");
            featuredItems = dataStore.getWallpapers("featured", "", orientationPrefs.getWallType(), "");
            latestItems = dataStore.getWallpapers("latest", "", orientationPrefs.getWallType(), "");
            // The popular row reuses the "latest" query with a "views" argument.
            popularItems = dataStore.getWallpapers("latest", "views", orientationPrefs.getWallType(), "");
            categories = dataStore.getCategories();
            bindAdapters();
        }

    }

    final void dismissAd() {
        try {
            // Only dismisses when an ad exists and is showing; any exception is printed and not
            // rethrown.
            if (interstitialAd != null && interstitialAd.isShowing()) {
                interstitialAd.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds all four row adapters around the current list fields each time it runs, so it must
     * run after any change of those fields; it also brings the pager, the sections and auto-scroll
     * up to date.
     */
    public void bindAdapters() {
        // Setting up the recent list
        recentAdapter = new AdapterWallpaper(getActivity(), orientationPrefs.getWallType(), recentItems, new RecentClickListener(this));
        AnimationAdapter recentRecyclerViewAdapter = new ScaleInAnimationAdapter(recentAdapter);
        // Items animate only the first time they appear, not again when scrolled back into view,
        // over 500 ms with a slight overshoot.
        recentRecyclerViewAdapter.setFirstOnly(true);
        recentRecyclerViewAdapter.setDuration(500);
        recentRecyclerViewAdapter.setInterpolator(new OvershootInterpolator(.9f));
        recentList.setAdapter(recentRecyclerViewAdapter);

        // Setting up the latest list
        latestAdapter = new AdapterWallpaper(getActivity(), orientationPrefs.getWallType(), latestItems, new LatestClickListener(this));
        AnimationAdapter latestRecyclerViewAdapter = new ScaleInAnimationAdapter(latestAdapter);
        latestRecyclerViewAdapter.setFirstOnly(true);
        latestRecyclerViewAdapter.setDuration(500);
        latestRecyclerViewAdapter.setInterpolator(new OvershootInterpolator(.9f));
        latestList.setAdapter(latestRecyclerViewAdapter);

        // Setting up the popular list
        popularAdapter = new AdapterWallpaper(getActivity(), orientationPrefs.getWallType(), popularItems, new PopularClickListener(this));
        AnimationAdapter popularRecyclerViewAdapter = new ScaleInAnimationAdapter(popularAdapter);
        popularRecyclerViewAdapter.setFirstOnly(true);
        popularRecyclerViewAdapter.setDuration(500);
        popularRecyclerViewAdapter.setInterpolator(new OvershootInterpolator(.9f));
        popularList.setAdapter(popularRecyclerViewAdapter);

        // Setting up the category list
        categoryAdapter = new AdapterHomeCategories(getActivity(), categories);
        AnimationAdapter categoryRecyclerViewAdapter = new ScaleInAnimationAdapter(categoryAdapter);
        categoryRecyclerViewAdapter.setFirstOnly(true);
        categoryRecyclerViewAdapter.setDuration(500);
        categoryRecyclerViewAdapter.setInterpolator(new OvershootInterpolator(.9f));
        categoryList.setAdapter(categoryRecyclerViewAdapter);

        // Made once per view pager; later binds refresh it and jump back to the first slide.
        if (viewPager.getAdapter() == null) {
            // Pager Adapter
            pagerAdapter = new HomePagerAdapter();

            // Turns on the library's carousel mode before the adapter is attached to the pager.
            pagerAdapter.enableCarrousel();
            viewPager.setAdapter(pagerAdapter);
        } else {
            // Because getItemPosition returns POSITION_NONE, this notify destroys and rebuilds
            // every page with the new featured items.
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(0); // Scrolling back to first slide
        }
        updateSectionVisibility();

        // runs after a delay unless the wallpaper type is fixed
        if (!orientationFixed) {
            // PagerAutoScroll runs 2000 ms after the bind.
            new Handler().postDelayed(new PagerAutoScroll(this), 2000);
        }

    }

    // Handles the visibility of main content layouts

    private void updateSectionVisibility() {
        mainContent.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (recentItems.size() < 2) {
            recentSection.setVisibility(View.GONE);
        } else {
            recentSection.setVisibility(View.VISIBLE);
        }

        if (latestItems.size() == 0) {
            latestSection.setVisibility(View.GONE);
        } else {
            latestSection.setVisibility(View.VISIBLE);
        }

        if (popularItems.size() == 0) {
            popularSection.setVisibility(View.GONE);
        } else {
            popularSection.setVisibility(View.VISIBLE);
        }

        if (categories.size() == 0) {
            categorySection.setVisibility(View.GONE);
        } else {
            categorySection.setVisibility(View.VISIBLE);
        }

        if (featuredItems.size() == 0) {
            viewPager.setVisibility(View.GONE);
        } else {
            viewPager.setVisibility(View.VISIBLE);
        }
    }

    // Shows the appropriate icon to user
    final void updateWallTypeIcon() {
        switch (orientationPrefs.getWallType()) {
            case "Portrait":
                wallTypeFab.setImageDrawable(getResources().getDrawable(R.drawable.portrait));
                break;
            case "Landscape":
                wallTypeFab.setImageDrawable(getResources().getDrawable(R.drawable.landscape));
                break;
            case "Square":
                wallTypeFab.setImageDrawable(getResources().getDrawable(R.drawable.square));
                break;
        }
    }

    /**
     * Supplies featuredItems to the carousel; each page shows the wallpaper, its category name and
     * a like button tied to the favorites store, and a tap on the page starts the interstitial
     * flow.
     */
    class HomePagerAdapter extends EnchantedPagerAdapter {
        // Load the viewpager images into the infinitepager and handle like and clicks

        final HomeFragment homeFragment = HomeFragment.this;

        /**
         * Taken from the fragment when the adapter is built; each page's layout is inflated from
         * it.
         */
        private LayoutInflater inflater;// use inflater to access the layout

        private HomePagerAdapter() {
            // The list passed to the library is the one current at construction, but getCount and
            // the page code read the featuredItems field each time.
            super(featuredItems);
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            return featuredItems.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as gone, so notifyDataSetChanged rebuilds all pages and a refresh
            // never leaves stale pages.
            return POSITION_NONE;
        }

        // Instantiating the viewpager
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final View viewLayout = inflater.inflate(R.layout.layout_viewpager_home, container, false);

            RoundedImageView vpImageView = viewLayout.findViewById(R.id.iv_vp_home);
            TextView categoryNameTextView = viewLayout.findViewById(R.id.tv_pager_cat);
            final RelativeLayout bodyLayout = viewLayout.findViewById(R.id.rl);
            LikeButton likeButtonFav = viewLayout.findViewById(R.id.button_pager_fav);
            // Favorite state is read from the store when the page is built, so the button shows
            // the stored state each time a page is recreated.
            likeButtonFav.setLiked(dataStore.isFav(featuredItems.get(position).getId()));
            likeButtonFav.setOnLikeListener(new FavoriteLikeListener(this, position, bodyLayout));

            // Setting category name to the TextView
            categoryNameTextView.setText(featuredItems.get(position).getCName());

            RequestCreator viewPagerImage;

            // The image URL comes from the item's image and a key that joins the "home" string
            // resource with the current wallpaper type.
            viewPagerImage = Picasso.get().load(layoutHelper.getImageUrl(
                    featuredItems.get(position).getImage(),
                    getString(R.string.home)
                            .concat(orientationPrefs.getWallType())));


            // Showing placeholder images
            viewPagerImage.placeholder(R.drawable.placeholder_wall);

            // Loading the image
            viewPagerImage.into(vpImageView);

            // User clicked a wallpaper in vp
            bodyLayout.setOnClickListener(new FeaturedClickListener(this));

            // Tags the page with its position in the form "ENCHANTED_VIEWPAGER_POSITION" plus the
            // index.
            viewLayout.setTag("ENCHANTED_VIEWPAGER_POSITION" + position);
            // The page has to be added to the container here; returning it is what
            // isViewFromObject later compares.
            container.addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself, so identity is the whole check.
            return view == object;
        }
    }
}
