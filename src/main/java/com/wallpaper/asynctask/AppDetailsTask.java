/*
 * Passes the app-details reply on as one onDetailsLoaded call, with status "1" for a reply and "0"
 * for a null answer, which also turns GIFs off and allows all three orientations.
 */
package com.wallpaper.asynctask;

import com.wallpaper.interfaces.AppDetailsListener;

import org.json.JSONObject;

import app.asyncTask.ApiTask;
import okhttp3.Request;

/** Loads get_app_details: whether GIFs are on and which wallpaper types are allowed. */
public class AppDetailsTask extends ApiTask<AppDetailsListener> {

    public AppDetailsTask(AppDetailsListener listener, Request request) {
        super(listener, request);
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        if (answer == null) {
            listener.onDetailsLoaded("0", false, true, true, true);
        } else {
            // Each flag is true only for the exact string "1"; optString gives "" for a missing
            // key, so an absent flag is false.
            listener.onDetailsLoaded("1", answer.optString("gif_on").equals("1"),
                    answer.optString("portrait").equals("1"), answer.optString("landscape").equals("1"),
                    answer.optString("square").equals("1"));
        }
    }
}
