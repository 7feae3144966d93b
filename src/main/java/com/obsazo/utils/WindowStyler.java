/*
 * Gathers helpers that need an activity: window colours, the network check, API requests, image
 * URLs, toasts, ads and logout. Requests are form posts to server_url + "api", with their values
 * matched by position to FIELDS. Image URLs are built from the same server_url.
 */
package com.obsazo.utils;

import android.app.Activity;
import android.content.*;
import android.graphics.drawable.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.google.android.gms.ads.AdView;
import com.obsazo.dailywallpapers.*;

import app.interfaces.InterAdListener;
import okhttp3.*;

/** Window styling, the network check, API requests, ads and the session, for one activity. */
public class WindowStyler {
    /**
     * This order defines what each positional string in buildApiRequest means: the first is
     * cat_id, the sixth user_id and the twelfth device.
     */
    static final String[] FIELDS = {"cat_id", "type", "search", "wall_id", "order", "user_id", "name", "email",
            "password", "phone", "rate", "device"};
    final Activity activity;
    /**
     * Set only by the two-argument constructor, and showInterAd needs it.
     */
    InterAdListener interAdListener;

    public WindowStyler(Activity activity) {
        this.activity = activity;
    }

    public WindowStyler(Activity activity, InterAdListener interAdListener) {
        this.activity = activity;
        this.interAdListener = interAdListener;
    }

    public void applyWindowColors(Window window) {
        window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
    }

    public void applyWindowFlags(Window window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        // With no active network, the manager returns null, which is reported as unavailable.
        return info != null && info.isConnected();
    }

    /** Posts a method to the server URL setting; the strings are the FIELDS. */
    public Request buildApiRequest(String method, int page, String... values) {
        FormBody.Builder body = new FormBody.Builder().add("method", method).add("page", String.valueOf(page));
        for (int i = 0; i < FIELDS.length; i++) {
            // Needs at least 12 values, one per field; fewer throws
            // ArrayIndexOutOfBoundsException, and extra values are ignored.
            body.add(FIELDS[i], values[i]);
        }
        // server_url is joined to "api" with no separator added.
        return new Request.Builder().url(activity.getString(R.string.server_url) + "api").post(body.build()).build();
    }

    /** The URL of a server image (one size for every use). */
    public String getImageUrl(String image, String use) {
        // The use argument does not change the URL.
        return activity.getString(R.string.server_url) + "images/" + image;
    }

    public Drawable createButtonBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(24);
        return drawable;
    }

    public int getScreenHeight() {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void showSnackBar(View view, String message) {
        // Shows a short Toast; the view only supplies the context.
        Toast.makeText(view.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showBannerAd(LinearLayout container) {
        AdView adView = new AdView(activity);
        // Clears the container first, so repeated calls leave a single banner.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd();
    }

    public void showInterAd(int position, String type) {
        // The opening is counted before the listener runs, so every third call may show the
        // interstitial first.
        InterstitialAdHelper.showIfDue();
        interAdListener.onClick(position, type);
    }

    public void handleLoginLogout() {
        if (AppState.isLoggedIn) {
            logout(activity);
            Toast.makeText(activity, activity.getString(R.string.logged_out), Toast.LENGTH_SHORT).show();
        }
        // Opens the login screen in both cases, with "from" set to an empty string.
        activity.startActivity(new Intent(activity, LoginActivity.class).putExtra("from", ""));
    }

    public void logout(Activity activity) {
        AppState.isLoggedIn = false;
        AppState.userId = "";
        AppState.userName = "";
        AppState.userEmail = "";
        // Persists the cleared values, so the next start restores a logged-out session.
        new UserPreferences(activity).saveSession();
    }
}
