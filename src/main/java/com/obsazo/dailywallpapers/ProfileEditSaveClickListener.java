/*
 * Save button: submitProfile runs only when validateInput returns true, so a failed validation
 * sends no request.
 */
package com.obsazo.dailywallpapers;

import android.view.View;

class ProfileEditSaveClickListener implements View.OnClickListener {
    final ProfileEditActivity activity;

    ProfileEditSaveClickListener(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.validateInput()) {
            activity.submitProfile();
        }
    }
}
