/*
 * Receives the result of the registration request for RegisterActivity: the progress dialog is
 * shown at start and dismissed on every response before the status strings are checked.
 */
package com.obsazo.dailywallpapers;

import android.content.Intent;
import android.widget.Toast;

import com.wallpaper.interfaces.ResponseListener;

class RegisterResponseCallback implements ResponseListener {
    final RegisterActivity activity;

    RegisterResponseCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String status, String success, String serverMessage) {
        activity.progressDialog.dismiss();
        if (status.equals("1")) {
            if (success.equals("1")) {
                // On success a toast is shown and LoginActivity is started with CLEAR_TOP, so any
                // login screen already in the task is brought back and the screens above it are
                // removed. This screen then finishes.
                Toast.makeText(activity, activity.getString(R.string.register_success), Toast.LENGTH_SHORT).show();
                Intent i = new Intent(activity, LoginActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // An empty "from" becomes LoginActivity's sourceScreen, which is then "" rather
                // than null.
                i.putExtra("from", "");
                activity.startActivity(i);
                activity.finish();
            } else if (serverMessage.contains("already")) {
                activity.emailField.setError(activity.getResources().getString(R.string.email_already_regis));
                activity.emailField.requestFocus();
            } else if (serverMessage.contains("Invalid email format")) {
                activity.emailField.setError(activity.getResources().getString(R.string.error_invalid_email));
                activity.emailField.requestFocus();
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
