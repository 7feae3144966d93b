/*
 * Main screen: a navigation drawer whose entries either swap fragments in R.id.frame_layout or
 * start other activities. onCreate sets up the toolbar, the drawer toggle with a custom icon, the
 * GIF entry's visibility and an interstitial helper. With a network it starts an AppDetailsTask
 * whose callback receives the result; offline it shows Home and loads ads at once. Drawer picks go
 * through onNavigationItemSelected to showSelectedFragment and then to switchFragment, which keeps
 * Home as the base and stacks at most one other section on the back stack. The static AppState
 * flags isLoggedIn and gifEnabled decide the login entry's label and whether the GIF entry is
 * shown.
 */
package com.obsazo.dailywallpapers;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.obsazo.utils.AdLoader;
import com.obsazo.utils.AppState;
import com.obsazo.utils.InterstitialAdHelper;
import com.obsazo.utils.UserPreferences;
import com.obsazo.utils.WindowStyler;
import com.wallpaper.asynctask.AppDetailsTask;
import app.home.CategoryListFragment;
import com.wallpaper.fragments.FavouriteFragment;
import com.wallpaper.fragments.GifsFragment;
import app.home.HomeFragment;
import app.home.WallpapersFragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    DrawerLayout drawerLayout;
    NavigationView navigationView;
    Toolbar toolbar;
    FragmentManager fragmentManager;
    LinearLayout adContainer;
    UserPreferences prefs;
    MenuItem loginMenuItem;
    WindowStyler windowStyler;
    AppDetailsTask appDetailsTask;
    AdLoader adLoader;
    InterstitialAdHelper interstitialHelper;
    /**
     * The code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    final int storagePermissionRequestCode = 102;

    /**
     * Maps a drawer item id to a fragment and its title. Profile and settings start activities,
     * and login is handed to windowStyler.handleLoginLogout. Those cases and unknown ids leave
     * fragment null, so the current content stays as it is.
     */
    private void showSelectedFragment(int mItemId) {

        Fragment fragment = null;
        Intent i;
        String title = null;

        switch (mItemId) {
            case R.id.nav_home:
                fragment = new HomeFragment();
                title = getResources().getString(R.string.home);
                break;

            case R.id.nav_cat:
                fragment = new CategoryListFragment();
                title = getResources().getString(R.string.categories);
                break;

            case R.id.nav_latest:
                fragment = new WallpapersFragment();
                Bundle bundle = new Bundle();
                // "pos" chooses the list WallpapersFragment shows: 0 for latest, 1 for popular, 2
                // for rated.
                bundle.putInt("pos", 0);
                fragment.setArguments(bundle);
                title = getResources().getString(R.string.latest);
                break;

            case R.id.nav_fav:
                fragment = new FavouriteFragment();
                title = getResources().getString(R.string.favourite);
                break;

            case R.id.nav_gif:
                fragment = new GifsFragment();
                title = getResources().getString(R.string.gifs);
                break;

            case R.id.nav_profile:
                i = new Intent(this, ProfileActivity.class);
                startActivity(i);
                break;

            case R.id.nav_rated:
                fragment = new WallpapersFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putInt("pos", 2);
                fragment.setArguments(bundle1);
                title = getResources().getString(R.string.rated);
                break;

            case R.id.nav_popular:
                fragment = new WallpapersFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("pos", 1);
                fragment.setArguments(bundle2);
                title = getResources().getString(R.string.popular);
                break;

            case R.id.nav_login:
                windowStyler.handleLoginLogout();
                break;

            case R.id.nav_setting:
                i = new Intent(this, SettingActivity.class);
                startActivity(i);
                break;

            default:
                break;
        }

        // title is set in every case that sets fragment. That matters because switchFragment calls
        // tag.equals and would throw on a null title.
        if (fragment != null) {
            switchFragment(fragment, title, fragmentManager);
        }

    }

    /**
     * Sets the login entry's label and icon from AppState.isLoggedIn. It runs in onCreate and
     * again on every onResume, so coming back from login or logout updates the entry.
     */
    private void updateLoginMenuItem() {
        if (loginMenuItem != null) {
            if (AppState.isLoggedIn) {
                loginMenuItem.setTitle(getResources().getString(R.string.logout));
                loginMenuItem.setIcon(getResources().getDrawable(R.mipmap.logout));
            } else {
                loginMenuItem.setTitle(getResources().getString(R.string.login));
                loginMenuItem.setIcon(getResources().getDrawable(R.mipmap.login));
            }
        }
    }

    private void showExitDialog() {
        AlertDialog.Builder builder;
        // On API 21+ the dialog uses the app's ThemeDialog style; older versions get the default
        // style.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(MainActivity.this,
                    R.style.ThemeDialog);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        builder.setTitle(getString(R.string.exit));
        builder.setMessage(getString(R.string.sure_exit));
        builder.setPositiveButton(getString(R.string.exit), new ExitClickListener(this));
        builder.setNegativeButton(getString(R.string.cancel), new CancelExitClickListener(this));
        builder.show();
    }

    /**
     * update gif list visibility
     */

    final void updateGifMenuVisibility() {
        // Shows the GIF entry when AppState.gifEnabled is set and hides it otherwise. onCreate
        // calls this after loading the flag from preferences and finding the navigation view.
        if (AppState.gifEnabled || navigationView == null) {
            navigationView.getMenu().findItem(R.id.nav_gif).setVisible(true);
        } else {
            navigationView.getMenu().findItem(R.id.nav_gif).setVisible(false);
        }
    }

    /**
     * Pops every back-stack entry, then shows the new fragment. Home replaces the container and is
     * not put on the back stack. Any other section hides every fragment still attached, is added
     * on top and goes on the back stack under its tag. Example: with Home shown, picking Latest
     * gives a count of 1. Picking Popular then pops Latest, hides Home and adds Popular, so the
     * count is 1 again. The tag also becomes the toolbar title.
     */
    public void switchFragment(Fragment fragment, String tag, FragmentManager fm) {

        // Runs the asynchronous pops, so only Home, if added yet, is left.
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        // popBackStack is asynchronous, so the pops are run now. Without this, getFragments below
        // would still list the popped fragments and hide them.
        fm.executePendingTransactions();

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        if (!tag.equals(getString(R.string.home))) {
            for (Fragment shown : fm.getFragments()) {
                transaction.hide(shown);
            }
            transaction.add(R.id.frame_layout, fragment, tag);
            transaction.addToBackStack(tag);
        } else {
            transaction.replace(R.id.frame_layout, fragment, tag);
        }
        transaction.commit();
        getSupportActionBar().setTitle(tag);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        showSelectedFragment(item.getItemId());
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context before any view is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void requestStoragePermission() {
        // Permission is requested only when it is missing and only on API 23+, where
        // requestPermissions exists.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
            }
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {

            // With Home and one section, the count is 1, so index 0 is read: the first fragment in
            // the manager's list. Its tag becomes the title and Home is checked in the drawer
            // before super pops the section.
            if (fragmentManager.getBackStackEntryCount() != 0) {
                Fragment lastFragment = fragmentManager.
                        getFragments().get(fragmentManager.getBackStackEntryCount() - 1);
                String lastFragmentTag = lastFragment.getTag();
                Log.e("aaa", lastFragmentTag);
                navigationView.setCheckedItem(R.id.nav_home);
                getSupportActionBar().setTitle(lastFragmentTag);
                super.onBackPressed();
            } else {
                // With nothing to pop, back asks whether to leave the app instead of closing it at
                // once.
                showExitDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        /**
         * initiate object
         */

        prefs = new UserPreferences(this);
        adLoader = new AdLoader(this);
        windowStyler = new WindowStyler(this);
        windowStyler.applyWindowColors(getWindow());
        windowStyler.applyWindowFlags(getWindow());

        /**
         * setup toolbar and navigation views
         */

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adContainer = findViewById(R.id.ll_adView);
        fragmentManager = getSupportFragmentManager();

        drawerLayout = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // add listener to open drawer
        mDrawerToggle.setToolbarNavigationClickListener(new DrawerToggleClickListener(this));
        // The drawer indicator is turned off below, so this custom icon shows instead. Its clicks
        // reach DrawerToggleClickListener, not the toggle's built-in behavior.
        mDrawerToggle.setHomeAsUpIndicator(R.mipmap.nav);
        drawerLayout.addDrawerListener(mDrawerToggle);
        mDrawerToggle.syncState();
        mDrawerToggle.setDrawerIndicatorEnabled(false);

        // The flag is loaded before updateGifMenuVisibility reads it a few lines below.
        AppState.gifEnabled = prefs.isGifEnabled();
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        updateGifMenuVisibility();
        // The helper is created before the offline branch below, which loads the interstitial
        // through it.
        interstitialHelper = new InterstitialAdHelper(this, new InterstitialCallback(this));

        /**
         * initialize data
         */

        if (windowStyler.isNetworkAvailable()) {
            // Every field except the action name "get_app_details" and the 0 is empty. The initial
            // fragment and the ads are not set on this path; that is left to AppDetailsCallback.
            appDetailsTask = new AppDetailsTask(new AppDetailsCallback(this), windowStyler.buildApiRequest("get_app_details", 0, "", "",
                    "", "", "", "", "", "", "", "", "", ""));
            appDetailsTask.execute();
        } else {
            // Offline start: the home title makes switchFragment use replace, so Home is not on
            // the back stack.
            switchFragment(new HomeFragment(), getResources().getString(R.string.home), fragmentManager);
            navigationView.setCheckedItem(R.id.nav_home);
            interstitialHelper.loadInterstitialAd();
            adLoader.loadBannerAd();
        }

        // The login entry is looked up here and its label is set right away, before onResume
        // refreshes it again.
        loginMenuItem = navigationView.getMenu().findItem(R.id.nav_login);

        updateLoginMenuItem();
        requestStoragePermission();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == storagePermissionRequestCode) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
            }
        }
    }

    @Override
    protected void onResume() {

        // Refreshes the login entry before super.onResume, so it matches any login state changed
        // by another screen.
        updateLoginMenuItem();
        super.onResume();

    }
}
