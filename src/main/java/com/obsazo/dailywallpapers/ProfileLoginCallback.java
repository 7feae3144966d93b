/*
 * Receives the result of the profile request for ProfileActivity. The dialog is shown at start and
 * dismissed on every response. status "1" with success "1" shows the profile. status "1" with
 * another success value shows invalid_user and logs the user out through sessionHelper. Any other
 * status shows a no-connection toast.
 */
package com.obsazo.dailywallpapers;

import android.widget.Toast;

import com.wallpaper.interfaces.ResponseListener;

class ProfileLoginCallback implements ResponseListener {
    final ProfileActivity activity;

    ProfileLoginCallback(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String status, String success, String serverMessage) {
        activity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (success.equals("1")) {
                activity.showProfile();
            } else {
                // The error is shown before logout, so its message is displayed even though the
                // session is then cleared.
                activity.showError(false, activity.getString(R.string.invalid_user));
                activity.sessionHelper.logout(activity);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.server_no_conn), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestStart() {
        activity.progressDialog.show();
    }
}
