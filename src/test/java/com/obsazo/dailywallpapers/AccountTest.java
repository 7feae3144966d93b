/*
 * Runs one account story through the local API server: a malformed email is refused, registration
 * leads to login, a second registration shows an email error, a padded and a wrong password are
 * refused, a good login opens MainActivity, an edited name shows on the profile, and the drawer's
 * login item logs out.
 */
package com.obsazo.dailywallpapers;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;

import org.junit.Test;

/** The account job. */
public class AccountTest extends AppTest {

    @Test
    public void account() throws Exception {
        RegisterActivity r = setupActivity(RegisterActivity.class);
        r.nameField.setText("Ann");
        r.emailField.setText("a@b");
        r.passwordField.setText("pw");
        r.submitButton.performClick();
        // The check runs at once with no wait, so "a@b" is refused before any request is made.
        assertNotNull(r.emailField.getError());
        r.emailField.setText("a@b.c");
        r.submitButton.performClick();
        LoginActivity l = next(r, LoginActivity.class);
        r.submitButton.performClick();
        // This error comes only after the server answers, so it is polled for; the same details
        // were just registered.
        waitFor(() -> r.emailField.getError() != null);
        l.emailField.setText("a@b.c");
        // The trailing space is refused at click time, since the next assertion doesn't wait.
        l.passwordField.setText("pw ");
        l.loginButton.performClick();
        assertNotNull(l.passwordField.getError());
        l.passwordField.setText("no");
        l.loginButton.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowToast.showedToast("Invalid email or password"));
        l.passwordField.setText("pw");
        l.checkboxLayout.performClick();
        l.loginButton.performClick();
        MainActivity m = next(l, MainActivity.class);
        ProfileEditActivity e = setupActivity(ProfileEditActivity.class);
        e.nameField.setText("Anna");
        e.submitButton.performClick();
        waitFor(e::isFinishing);
        ProfileActivity p = setupActivity(ProfileActivity.class);
        waitFor(() -> shownText(p.infoView).startsWith("Anna\n"));
        m.onNavigationItemSelected(m.loginMenuItem);
        assertFalse(com.obsazo.utils.AppState.isLoggedIn);
        // The new login screen shows "pw" again; the checkbox layout was clicked before the good
        // login.
        assertEquals("pw\n", shownText(next(m, LoginActivity.class).passwordField));
    }
}
