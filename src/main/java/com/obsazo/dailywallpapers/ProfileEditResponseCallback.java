/*
 * Receives the result of a profile update for ProfileEditActivity. onRequestStart shows the
 * activity's progress dialog, and onResponse dismisses it and acts on the status and success
 * strings.
 */
package com.obsazo.dailywallpapers;

import android.widget.Toast;

import com.obsazo.utils.AppState;
import com.wallpaper.interfaces.ResponseListener;

class ProfileEditResponseCallback implements ResponseListener {
    final ProfileEditActivity activity;

    ProfileEditResponseCallback(ProfileEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String status, String success, String serverMessage) {
        activity.progressDialog.dismiss();
        String message;
        // A status of "1" means the server answered; success "1" means the edit was accepted. In
        // that case the local profile is updated, AppState.profileUpdated is set and the screen
        // finishes, and the success toast still shows after finish.
        if (status.equals("1")) {
            if (success.equals("1")) {
                activity.updateLocalProfile();
                AppState.profileUpdated = true;
                activity.finish();
                message = activity.getString(R.string.update_prof_succ);
            } else if (serverMessage.contains("Email address already used")) {
                activity.emailField.setError(activity.getString(R.string.email_already_regis));
                activity.emailField.requestFocus();
                message = activity.getString(R.string.email_already_regis);
            } else {
                // Any other rejection returns without a toast; the user only sees the dialog
                // close.
                return;
            }
        } else {
            // Any status other than "1" is reported as no connection to the server.
            message = activity.getString(R.string.server_no_conn);
        }
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestStart() {
        activity.progressDialog.show();
    }
}
