/*
 * Collects a name, email and password and posts them to the server as "user_register", or as
 * another method with a user id when called from a subclass. validateInput decides whether a
 * submit may go ahead. send reads the three fields at call time, builds the request with
 * WindowStyler and leaves the reply to the given listener.
 */
package com.obsazo.dailywallpapers;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.*;

import com.obsazo.utils.WindowStyler;
import com.wallpaper.asynctask.LoginTask;
import com.wallpaper.interfaces.ResponseListener;

/** Register form: name, email and password, sent once they pass validation. */
public class RegisterActivity extends AppCompatActivity {
    ProgressDialog progressDialog;
    EditText nameField, emailField, passwordField;
    Button submitButton;
    /**
     * When true, an empty password passes validation; ProfileEditActivity sets it.
     */
    boolean passwordOptional;

    static String text(EditText field) {
        return field.getText().toString();
    }

    boolean validateInput() {
        String password = text(passwordField);
        emailField.setError(text(emailField).matches("\\S+@\\S+\\.\\S+") ? null
                : getString(R.string.error_invalid_email));
        // A trailing space is reported ahead of emptiness. Both fields get their error set on
        // every call, so both can show at once.
        passwordField.setError(password.endsWith(" ") ? getString(R.string.pass_end_space)
                : password.isEmpty() && !passwordOptional ? getString(R.string.cannot_empty) : null);
        return emailField.getError() == null && passwordField.getError() == null;
    }

    void registerUser() {
        send("user_register", "", new RegisterResponseCallback(this));
    }

    void send(String method, String userId, ResponseListener listener) {
        // Strings six to nine become user_id, name, email and password in WindowStyler.FIELDS.
        new LoginTask(listener, new WindowStyler(this).buildApiRequest(method, 0, "", "", "", "", "", userId,
                text(nameField), text(emailField), text(passwordField), "", "", "")).execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        progressDialog = new ProgressDialog(this);
        nameField = findViewById(R.id.name);
        emailField = findViewById(R.id.email);
        passwordField = findViewById(R.id.password);
        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new RegisterCancelClickListener(this));
    }
}
