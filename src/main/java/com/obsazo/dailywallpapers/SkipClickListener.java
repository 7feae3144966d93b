package com.obsazo.dailywallpapers;

import android.view.View;

/** Goes on to the app without logging in. */
class SkipClickListener extends LoginClickListener {
    SkipClickListener(LoginActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        // Leaves AppState's login state as it is; nothing is saved.
        activity.goToMain();
    }
}
