/*
 * Login screen. onCreate builds a non-cancelable progress dialog, styles the buttons and text,
 * fills in remembered credentials and attaches one listener object per clickable view, each given
 * this activity. attemptLogin checks the email and password fields and calls performLogin only
 * when both pass. performLogin sends a "user_login" request through LoginTask, with a
 * LoginResponseCallback to receive the result, or shows a toast when there is no network. goToMain
 * opens MainActivity and finishes this activity.
 */
package com.obsazo.dailywallpapers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.refactor.library.SmoothCheckBox;

import com.obsazo.utils.UserPreferences;
import com.obsazo.utils.WindowStyler;
import com.wallpaper.asynctask.LoginTask;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class LoginActivity extends AppCompatActivity {

    Button loginButton;
    Button skipButton;
    EditText emailField;
    EditText passwordField;
    TextView signUpView;
    TextView forgotPasswordView;
    UserPreferences prefs;
    SmoothCheckBox rememberMeCheckBox;
    LinearLayout checkboxLayout;
    ProgressDialog progressDialog;
    /**
     * Overwritten in onCreate by the "from" extra, which is null when the extra is absent.
     */
    String sourceScreen = "";
    WindowStyler windowStyler;

    /**
     * @return true if the email is valid, false otherwise
     */
    private boolean isValidEmail(String email) {
        return email.contains("@") && !email.contains(" ");
    }

    /**
     * @return true if the text length > 0, false otherwise
     */
    private boolean isNotEmpty(String text) {
        // A password made only of spaces passes this check; the trailing-space check in
        // attemptLogin then rejects it.
        return text.length() > 0;
    }

    /**
     * validating email and password
     */
    final void attemptLogin() {

        // reset errors
        emailField.setError(null);
        // Errors from an earlier attempt are cleared first, so only problems found in this attempt
        // are shown.
        passwordField.setError(null);

        // input strings
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        boolean cancel = false;
        // focusView ends up as the last field that failed. The email checks run after the password
        // checks, so when both fail the email field gets focus.
        View focusView = null;

        // checking password
        if (!isNotEmpty(password)) {
            passwordField.setError(getString(R.string.error_password_sort));
            focusView = passwordField;
            cancel = true;
        }
        // This reads the field again, which gives the same value as password. Example: "abc "
        // fails with pass_end_space, and " " fails both checks, so the later message replaces the
        // earlier one. "" fails only the empty check.
        if (passwordField.getText().toString().endsWith(" ")) {
            passwordField.setError(getString(R.string.pass_end_space));
            focusView = passwordField;
            cancel = true;
        }

        // checking email
        if (TextUtils.isEmpty(email)) {
            emailField.setError(getString(R.string.cannot_empty));
            focusView = emailField;
            cancel = true;
        } else if (!isValidEmail(email)) {
            emailField.setError(getString(R.string.error_invalid_email));
            focusView = emailField;
            cancel = true;
        }

        // Every branch that sets cancel also sets focusView, so focusView is non-null here.
        if (cancel) {
            // There was an error
            focusView.requestFocus();
        } else {
            performLogin();
        }
    }

    /**
     * Sends the login only when windowStyler reports a network. The email and password are read
     * from the fields again and fill the two slots after seven empty strings in buildApiRequest,
     * and the result comes back through LoginResponseCallback.
     */
    private void performLogin() {
        // perform login if password and email is valid
        if (windowStyler.isNetworkAvailable()) {

            // perform api call to login
            LoginTask taskLogin = new LoginTask(new LoginResponseCallback(LoginActivity.this),
                    windowStyler.buildApiRequest("user_login", 0, "", "",
                            "", "", "", "", "",
                            emailField.getText().toString(),
                            passwordField.getText().toString(), "", "", ""));
            taskLogin.execute();

        } else {
            Toast.makeText(this, getString(R.string.internet_not_connected), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * go to main
     */
    final void goToMain() {
        Intent i = new Intent(LoginActivity.this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task. finish()
        // then removes this screen, so back does not return to login.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context before inflation, as in the other activities.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        /**
         * initiate objects
         */

        sourceScreen = getIntent().getStringExtra("from");
        prefs = new UserPreferences(this);
        windowStyler = new WindowStyler(this);
        windowStyler.applyWindowFlags(getWindow());
        windowStyler.applyWindowColors(getWindow());

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        // Not cancelable, so a back press cannot dismiss the dialog while a request is running.
        progressDialog.setCancelable(false);

        /**
         * initiate UI
         */

        checkboxLayout = findViewById(R.id.ll_checkbox);
        rememberMeCheckBox = findViewById(R.id.cb_rememberme);
        emailField = findViewById(R.id.et_login_email);
        passwordField = findViewById(R.id.et_login_password);
        loginButton = findViewById(R.id.button_login);
        skipButton = findViewById(R.id.button_skip);
        signUpView = findViewById(R.id.tv_login_signup);
        forgotPasswordView = findViewById(R.id.tv_forgotpass);

        /**
         * set colors and styles
         */

        loginButton.setBackground(windowStyler.createButtonBackground(getResources().getColor(R.color.text_view_all)));
        // The skip button reverses the login button's colors: a white background with the accent
        // as its text color.
        skipButton.setBackground(windowStyler.createButtonBackground(Color.WHITE));
        skipButton.setTextColor(getResources().getColor(R.color.text_view_all));

        ((TextView) findViewById(R.id.tv)).setTypeface(((TextView) findViewById(R.id.tv))
                .getTypeface(), Typeface.BOLD);
        // Passing the current typeface with BOLD keeps the font family and changes only the style.
        forgotPasswordView.setTypeface(forgotPasswordView.getTypeface(), Typeface.BOLD);
        signUpView.setTypeface(signUpView.getTypeface(), Typeface.BOLD);
        loginButton.setTypeface(loginButton.getTypeface(), Typeface.BOLD);
        skipButton.setTypeface(skipButton.getTypeface(), Typeface.BOLD);

        // Credentials saved in preferences are filled in only when the remember flag is set.
        if (prefs.isRemembered()) {
            emailField.setText(prefs.getEmail());
            passwordField.setText(prefs.getPassword());
        }

        /**
         * set onclick listeners
         */

        checkboxLayout.setOnClickListener(new RememberMeClickListener(this));
        // Each listener gets this activity, so its click logic can reach the fields and methods
        // here.
        skipButton.setOnClickListener(new SkipClickListener(this));
        signUpView.setOnClickListener(new SignUpClickListener(this));
        forgotPasswordView.setOnClickListener(new ForgotPasswordClickListener(this));
        loginButton.setOnClickListener(new LoginClickListener(this));

    }
}
