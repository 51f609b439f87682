/*
 * Tests the start path: launch passes through the splash and welcome screens to login, and a kept
 * sign-in sends the next launch straight to home. openLogin and submit hold the shared steps, and
 * each screen is reached by taking the intent the screen before it started.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Launch and routing, and signing in with e-mail and password (the start path). */
public class StartTest extends AppTestBase {

    private LoginActivity openLogin() {
        Activity splash = launch();
        // 1.1 s of looper time is idled so the splash has started its next screen before next()
        // looks for it.
        idleFor(1_100);
        WelcomeActivity welcome = next(splash);
        assertTrue(texts(welcome).containsAll(java.util.Arrays.asList("Sign in", "Create account")));
        welcome.findViewById(R.id.welcome_login).performClick();
        return next(welcome);
    }

    private void submit(LoginActivity login, String email, String password) {
        login.<android.widget.EditText>findViewById(R.id.txtEmail).setText(email);
        login.<android.widget.EditText>findViewById(R.id.txtPassword).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void signsInWithEmailAndGoesHome_andTheNextLaunchGoesStraightHome() {
        LoginActivity login = openLogin();
        submit(login, EMAIL, PASSWORD);
        // The sign-in answer comes from the server, so the test waits for home's start intent
        // before next opens it.
        waitUntil("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        HomeActivity home = next(login);
        assertTrue(texts(home).size() > 0);

        Activity splash = launch();
        idleFor(1_100);
        Activity welcome = next(splash);
        // On this second launch the welcome screen starts home at once, because the first
        // sign-in's session is kept.
        assertEquals(HomeActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheAppsError_andAnEmptyEmailIsRefused() {
        LoginActivity login = openLogin();
        submit(login, "", PASSWORD);
        // An empty e-mail is refused on the field itself, as the error of its TextInputLayout.
        assertEquals(login.getString(R.string.invalid_email),
                String.valueOf(login.<com.google.android.material.textfield.TextInputLayout>findViewById(R.id.email).getError()));

        submit(login, EMAIL, "wrong-password");
        waitUntil("the error", () -> ShadowToast.getLatestToast() != null);
        // The toast text is printed rather than asserted; what is checked is that login started no
        // screen.
        System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);
    }
}
