package com.obsazo.dailywallpapers;

import android.view.View;

/** Logs in once the form passes validation. */
class LoginClickListener implements View.OnClickListener {
    /**
     * Subclasses reuse this activity field and override onClick for the other login-screen
     * buttons.
     */
    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.attemptLogin();
    }
}
