/*
 * Flips the login screen's remember-me box, reusing the parent's activity reference instead of
 * trying to log in.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

/** Toggles "remember me". */
class RememberMeClickListener extends LoginClickListener {
    RememberMeClickListener(LoginActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        activity.rememberMeCheckBox.toggle();
    }
}
