/*
 * Reuses the register screen to edit the profile. After the parent builds the form, it makes the
 * password optional, prefills name and email from AppState and swaps the submit listener. Saving
 * then sends "edit_profile" with the user id through the inherited send.
 */
package com.obsazo.dailywallpapers;

import android.os.Bundle;

import com.obsazo.utils.*;

/** The register form, prefilled, to edit the user's name, email and, if given, password. */
public class ProfileEditActivity extends RegisterActivity {
    void submitProfile() {
        send("edit_profile", AppState.userId, new ProfileEditResponseCallback(this));
    }

    void updateLocalProfile() {
        new UserPreferences(this).saveSession();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        passwordOptional = true;
        nameField.setText(AppState.userName);
        emailField.setText(AppState.userEmail);
        passwordField.setHint(R.string.new_password);
        submitButton.setText(android.R.string.ok);
        // Replaces the register listener that the parent's onCreate attached.
        submitButton.setOnClickListener(new ProfileEditSaveClickListener(this));
    }
}
