/*
 * Submit button: registerUser runs only when validateInput returns true, so invalid input sends no
 * registration request.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            activity.registerUser();
        }
    }
}
