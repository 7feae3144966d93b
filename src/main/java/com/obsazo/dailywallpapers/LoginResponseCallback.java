/*
 * Applies the server's reply to a login request that runs with this as its listener. The progress
 * dialog opens when the request starts and closes on the reply. A failure becomes a toast; a
 * success marks the user logged in and persists the session and the remember-me choice before
 * moving on.
 */
package com.obsazo.dailywallpapers;

import android.text.TextUtils;

import com.obsazo.utils.AppState;
import com.wallpaper.interfaces.ResponseListener;

/** Applies the login answer: keeps the session and the remembered login, then leaves. */
class LoginResponseCallback implements ResponseListener {
    final LoginActivity activity;

    LoginResponseCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String status, String success, String serverMessage) {
        activity.progressDialog.dismiss();
        // A reply with status "1" but a success other than "1" shows the server's own message; any
        // other status shows the no-connection text.
        if (!success.equals("1")) {
            activity.windowStyler.showSnackBar(activity.emailField,
                    status.equals("1") ? serverMessage : activity.getString(R.string.server_no_conn));
            return;
        }
        AppState.isLoggedIn = true;
        activity.prefs.saveSession();
        activity.prefs.setRemember(activity.rememberMeCheckBox.isChecked(),
                activity.emailField.getText().toString(), activity.passwordField.getText().toString());
        // An empty sourceScreen opens the main screen; otherwise finishing returns to the screen
        // that asked for the login.
        if (TextUtils.isEmpty(activity.sourceScreen)) {
            activity.goToMain();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onRequestStart() {
        activity.progressDialog.show();
    }
}
