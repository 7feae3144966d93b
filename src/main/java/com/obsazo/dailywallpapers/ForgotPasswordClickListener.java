/*
 * Handles the forgot-password button on the login screen. It checks the email field, sends a
 * forgot_pass request through LoginTask and shows the result in a snackbar anchored to that field.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

import com.wallpaper.asynctask.LoginTask;
import com.wallpaper.interfaces.ResponseListener;

/** Asks for the email in the login form, sends it a password reset, shows the answer. */
class ForgotPasswordClickListener extends LoginClickListener implements ResponseListener {

    ForgotPasswordClickListener(LoginActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        // Any text containing "@" passes. Otherwise the field shows an error, takes focus, and no
        // request is sent.
        if (!activity.emailField.getText().toString().contains("@")) {
            activity.emailField.setError(activity.getString(R.string.error_invalid_email));
            activity.emailField.requestFocus();
            return;
        }
        new LoginTask(this, activity.windowStyler.buildApiRequest("forgot_pass", 0, "", "", "", "", "", "", "",
                activity.emailField.getText().toString(), "", "", "", "")).execute();
    }

    @Override
    public void onRequestStart() {
    }

    @Override
    public void onResponse(String status, String success, String serverMessage) {
        // A status of "1" shows the server's own message; anything else shows the no-connection
        // text.
        activity.windowStyler.showSnackBar(activity.emailField,
                status.equals("1") ? serverMessage : activity.getString(R.string.server_no_conn));
    }
}
