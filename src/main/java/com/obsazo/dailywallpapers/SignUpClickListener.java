/*
 * Opens the register screen on top of the login screen, reusing only the parent's activity
 * reference. The login screen is not finished and stays on the back stack.
 */
package com.obsazo.dailywallpapers;

import android.content.Intent;
import android.view.View;

/** Opens the register screen. */
class SignUpClickListener extends LoginClickListener {
    SignUpClickListener(LoginActivity activity) {
        super(activity);
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }
}
