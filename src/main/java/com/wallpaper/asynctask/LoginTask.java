/*
 * Reports an account request's progress and result to a ResponseListener: onPreExecute signals the
 * start, and onAnswer copies any returned user into AppState's static fields before passing on
 * status, success and message.
 */
package com.wallpaper.asynctask;

import com.obsazo.utils.AppState;
import com.wallpaper.interfaces.ResponseListener;

import org.json.JSONObject;

import app.asyncTask.ApiTask;
import okhttp3.Request;

/**
 * Sends an account request (login, register, profile, edit, forgot password); the user the server
 * sends back becomes AppState's user.
 */
public class LoginTask extends ApiTask<ResponseListener> {

    public LoginTask(ResponseListener listener, Request request) {
        super(listener, request);
    }

    @Override
    protected void onPreExecute() {
        listener.onRequestStart();
    }

    @Override
    protected void onAnswer(JSONObject answer) {
        if (answer == null) {
            // With no answer the listener gets status "0", success "0" and an empty message, and
            // AppState keeps its old user.
            listener.onResponse("0", "0", "");
            return;
        }
        JSONObject user = answer.optJSONObject("user");
        // Without a user object in the reply AppState is untouched; a user missing a field stores
        // "" for it, since optString gives "" for absent keys.
        if (user != null) {
            AppState.userId = user.optString("id");
            AppState.userName = user.optString("name");
            AppState.userEmail = user.optString("email");
        }
        // Runs after the AppState update, so the listener already sees the new user.
        listener.onResponse("1", answer.optString("success"), answer.optString("message"));
    }
}
