/*
 * Shows the signed-in user's name and email with an edit button, or a not-logged-in message with a
 * login button, on a page built in code. Each resume takes one of three paths from AppState: not
 * logged in, a profile just edited, or otherwise a "user_profile" request handed to
 * ProfileLoginCallback. The single button opens the edit or login screen according to the login
 * state at the moment of the tap.
 */
package com.obsazo.dailywallpapers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.*;

import com.obsazo.utils.*;
import com.wallpaper.asynctask.LoginTask;

/** The user's name and email with an edit button, or a message with a login button. */
public class ProfileActivity extends AppCompatActivity implements View.OnClickListener {
    ProgressDialog progressDialog;
    WindowStyler sessionHelper = new WindowStyler(this);
    TextView infoView;
    Button button;

    void showProfile() {
        infoView.setText(AppState.userName + "\n" + AppState.userEmail);
        button.setText(R.string.edit_profile);
    }

    void showError(boolean loggedIn, String message) {
        infoView.setText(message);
        button.setText(R.string.login);
    }

    @Override
    public void onClick(View view) {
        startActivity(new Intent(this, AppState.isLoggedIn ? ProfileEditActivity.class : LoginActivity.class)
                .putExtra("from", "profile"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this);
        infoView = new TextView(this);
        button = new Button(this);
        TableLayout page = new TableLayout(this);
        page.addView(infoView);
        page.addView(button);
        setContentView(page);
        button.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppState.isLoggedIn) {
            showError(false, getString(R.string.not_logged_in));
        } else if (AppState.profileUpdated) {
            AppState.profileUpdated = false;
            showProfile();
        } else {
            // The sixth string lands in the "user_id" field of WindowStyler.FIELDS, and every
            // other field is sent as an empty string.
            new LoginTask(new ProfileLoginCallback(this), sessionHelper.buildApiRequest("user_profile", 0, "", "",
                    "", "", "", AppState.userId, "", "", "", "", "", "")).execute();
        }
    }
}
