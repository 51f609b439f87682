/*
 * Walks each account flow the way a user would, screen by screen, against the fake server from the
 * base class. The flows cover opening the app, signing in by password, Google account, SSO or
 * two-factor code, resetting a password, the two sign-up steps, being blocked or forced to update,
 * token refresh and signing out. Screen changes go through go, which pauses and stops the current
 * screen before starting the one it launched, and through returnResult, which resumes a caller
 * before handing it a finished screen's result. The @Before and @After hooks move the process into
 * and out of the foreground and wait for requests, so no response reaches the next test. Tests
 * that change server state (blocks, settings, extra users, the clock) undo it in finally.
 */
package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.views.fragments.TaskListFragment;
import com.brivinia.runrunit.views.widgets.RunrunitPhoneInput;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in with Google, SSO and two-factor, resetting the password, sign-up, sign-out, blocks and forced update. */
public class AccountTest extends AppTestBase {

    /**
     * Idles 1.1 s so the splash screen has started its next screen before go reads it. The welcome
     * screen's login button then leads to the login screen.
     */
    private LoginActivity openLogin() {
        Activity splash = launch();
        idleFor(1_100);
        Activity welcome = go(splash);
        welcome.findViewById(R.id.welcome_login).performClick();
        return go(welcome);
    }

    /** Goes on to the screen the given one started, as Android does: the given one is paused and stopped first. */
    private static <T extends Activity> T go(Activity from) {
        // Pausing and stopping first follows Android's order, so whatever the current screen does
        // on leaving has run before the next screen is created.
        controller(from).pause().stop();
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        // Clearing the list keeps later reads of this screen from seeing the same intent again.
        shadowOf(from).clearNextStartedActivities();
        // An intent with only an action is resolved through the package manager, as Android would
        // resolve it, because start needs an explicit component. If no screen declares the intent,
        // resolveActivity yields null and the test fails here.
        if (intent.getComponent() == null) {
            ActivityInfo target = from.getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setComponent(new ComponentName(target.packageName, target.name));
        }
        return start(intent);
    }

    /**
     * Brings the caller back and hands it the result of the screen it started for one, which has
     * finished. Android delivers the result just before onResume; here the caller is resumed first,
     * so that the request the result starts cannot answer before the caller listens again.
     */
    private static void returnResult(Activity caller, Intent request, Activity finished) {
        // Precondition: the finished screen must have called finish, so its result code and data
        // are final.
        assertTrue(finished.isFinishing());
        controller(caller).start().resume();
        // The result code and data are whatever the finished screen passed to setResult. The
        // request intent lets the caller match the answer to its request code.
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The controller Robolectric drives the screen with, so that it knows the state it leaves the screen in. */
    private static ActivityController<?> controller(Activity a) {
        // Robolectric keeps the controller in a private field of the shadow, so it is read by
        // reflection.
        return ReflectionHelpers.getField(shadowOf(a), "controller");
    }

    private static void type(Activity a, int id, String text) {
        a.<EditText>findViewById(id).setText(text);
    }

    private static void waitForStart(Activity a) {
        // Uses peek rather than get, so the intent stays for go or started to consume.
        waitUntil(a.getClass().getSimpleName() + " to start a screen", () -> shadowOf(a).peekNextStartedActivity() != null);
    }

    private static String started(Activity a) {
        // Reads the class of the explicit component. It throws if nothing was started or if the
        // intent is only an action.
        return shadowOf(a).peekNextStartedActivity().getComponent().getClassName();
    }

    /** The e-mail of the user the app has signed in, once its first requests are done. */
    private static String signedInUser() {
        // The session user is filled in from the first fetches, so reading it earlier could give a
        // stale or missing user.
        waitUntil("the first fetches", AppTestBase::settled);
        return Session.getInstance().getSessionUser().getEmail();
    }

    /** Signs in with e-mail and password as a user does, and opens Home. */
    private HomeActivity signInAs(String email) {
        LoginActivity login = openLogin();
        type(login, R.id.txtEmail, email);
        type(login, R.id.txtPassword, PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        // Login starts Home only after the server answers, so the test waits for the start before
        // go takes it.
        waitForStart(login);
        HomeActivity home = go(login);
        waitUntil("the first fetches", AppTestBase::settled);
        return home;
    }

    private static void waitForToast(String text) {
        // Only the latest toast counts, so a message that was replaced by another before the check
        // never matches.
        waitUntil("the message \"" + text + "\"", () -> text.equals(toast()));
    }

    /**
     * The app reads whether it is in the foreground from the process lifecycle, which Android feeds
     * through a content provider the manifest declares and Robolectric does not install: the process
     * comes to the foreground here, as it does when the app is opened, and goes back at the end.
     */
    @Before
    public void comeToForeground() {
        // Driving the registry with ON_START moves the process lifecycle to STARTED, which the app
        // reads as being in the foreground.
        processLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /** Lets this test's requests end here, so that none answers into the next test, and leaves the foreground. */
    @After
    public void endTest() throws InterruptedException {
        waitUntil("the requests to end", AppTestBase::settled);
        // After the requests settle, the short sleep and idleFor(0) give responses already
        // received a chance to reach the main looper before the process leaves the foreground.
        Thread.sleep(50);
        idleFor(0);
        processLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    private static LifecycleRegistry processLifecycle() {
        // The process lifecycle is a LifecycleRegistry, so its events can be sent by hand.
        return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Google's sign-in screen picks the device's account; its result goes back to the login screen. */
    private LoginActivity signInWithGoogle(String account) {
        // Registers a device account of type "com.google" with the shadow AccountManager, so
        // Google's sign-in screen has an account to pick.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account(account, "com.google"));
        LoginActivity login = openLogin();
        login.findViewById(R.id.btnLoginGoogle).performClick();
        // The request is peeked before go consumes it, because returnResult needs it to match the
        // request code.
        Intent request = shadowOf(login).peekNextStartedActivity();
        // go starts Google's screen, which finishes with the picked account. returnResult then
        // hands that account back to the login screen.
        returnResult(login, request, go(login));
        return login;
    }

    @Test
    public void signsInWithGoogle() {
        LoginActivity login = signInWithGoogle("bruno@acme.test");
        waitForStart(login);
        assertEquals(HomeActivity.class.getName(), started(login));
        assertEquals("bruno@acme.test", signedInUser());
    }

    @Test
    public void googleAccountTheServerDoesNotKnowIsRefused() {
        LoginActivity login = signInWithGoogle("stranger@elsewhere.test");
        // An account the server does not know gets the access error toast, and the login screen
        // starts nothing.
        waitForToast(login.getString(R.string.login_error_google_access));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void signsInWithCompanySso_andAnEmailWithoutSsoIsRefused() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.loginSso).performClick();
        SsoLoginActivity sso = go(login);

        // The first address has no SSO on the fake server, so the SSO screen refuses it with a
        // toast and stays open.
        type(sso, R.id.ssoLoginEmail, "bruno@acme.test");
        sso.findViewById(R.id.ssoLoginButton).performClick();
        waitForToast(sso.getString(R.string.login_sso_email_not_found));

        type(sso, R.id.ssoLoginEmail, "diego@acme.test");
        sso.findViewById(R.id.ssoLoginButton).performClick();
        waitForStart(sso);
        Intent request = shadowOf(sso).peekNextStartedActivity();
        SsoBrowserActivity browser = go(sso);

        // The browser: the page the WebView opens, then the address the page sends it on to.
        WebView web = browser.findViewById(R.id.ssoWebView);
        // Robolectric's WebView loads nothing, so the loaded URL is fetched over a real HTTP
        // connection with the cookies the app stored for the server.
        String page = get(shadowOf(web).getLastLoadedUrl(), CookieManager.getInstance().getCookie(server.url()));
        // Takes the first value after "url=" up to the next double quote. If the page has none,
        // the assert prints the page.
        Matcher redirect = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, redirect.find());
        // Handing that address to the WebViewClient is what the browser screen would see on
        // navigating, which lets it finish with its result.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(Uri.parse(redirect.group(1))));

        returnResult(sso, request, browser);
        waitForStart(sso);
        assertEquals(HomeActivity.class.getName(), started(sso));
        assertEquals("diego@acme.test", signedInUser());
    }

    private static String get(String url, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        // For a status of 400 or more, the error stream is read, so an error page comes back as
        // text instead of throwing.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest request(Uri url) {
        // A main-frame GET with no redirect or gesture, the shape of a navigation the page makes
        // on its own. The only varying part is the URL.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
    }

    @Test
    public void twoFactorCodeIsAsked_checked_andSignsIn() {
        LoginActivity login = openLogin();
        type(login, R.id.txtEmail, "carla@acme.test");
        type(login, R.id.txtPassword, PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();
        waitForStart(login);
        TwoFactorAuthenticationActivity tfa = go(login);

        // A five-digit code is refused on the device with a toast and no request. A wrong
        // six-digit code goes to the server and its refusal arrives later, and the last code is
        // one the fake server accepts.
        type(tfa, R.id.code, "12345");
        tfa.findViewById(R.id.btnSend).performClick();
        assertEquals(tfa.getString(R.string.two_factor_authentication_code_error), toast());

        type(tfa, R.id.code, "111111");
        tfa.findViewById(R.id.btnSend).performClick();
        waitForToast("Invalid two-factor code");

        type(tfa, R.id.code, "246810");
        tfa.findViewById(R.id.btnSend).performClick();
        waitForStart(tfa);
        assertEquals(HomeActivity.class.getName(), started(tfa));
    }

    @Test
    public void resetsPassword_andAnInvalidEmailIsRefused() {
        LoginActivity login = openLogin();
        type(login, R.id.txtEmail, "bruno@acme.test");
        login.findViewById(R.id.forgotPassword).performClick();
        ResetPasswordActivity reset = go(login);
        // The address typed on the login screen is carried into the reset screen.
        assertEquals("bruno@acme.test", reset.<EditText>findViewById(R.id.emailEditText).getText().toString());

        // An incomplete address fails local validation and is shown as the field's error, with no
        // request sent.
        type(reset, R.id.emailEditText, "bruno@");
        reset.findViewById(R.id.resetButton).performClick();
        assertEquals(reset.getString(R.string.invalid_email),
                String.valueOf(reset.<TextInputLayout>findViewById(R.id.emailInputLayout).getError()));

        // Counting the stored reset requests before and after shows the valid address sent exactly
        // one request.
        int before = resets("bruno@acme.test");
        type(reset, R.id.emailEditText, "bruno@acme.test");
        reset.findViewById(R.id.resetButton).performClick();
        waitForToast(reset.getString(R.string.info_loginResetPassword));
        assertTrue(reset.isFinishing());
        assertEquals(before + 1, resets("bruno@acme.test"));
    }

    private static int resets(String email) {
        // Returns the stored password reset records whose "email" equals the given address.
        return server.store().where("password_resets", r -> email.equals(r.get("email").getAsString())).size();
    }

    @Test
    public void signsOutFromMyAccount() {
        Activity home = signInAs(EMAIL);
        home.findViewById(R.id.moreFragment).performClick();
        idleFor(100);
        home.findViewById(R.id.linear_option_settings).performClick();
        idleFor(100);
        // Sign-out is reached through More, then Settings, then the confirm dialog's positive
        // button. It clears the stored access token to empty and restarts the app at the splash
        // screen.
        home.findViewById(R.id.linear_option_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alertDialogButtonPositiveButton).performClick();
        idleFor(100);
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", ""));
    }

    @Test
    public void blockedAccountIsShownItsScreenAtSignIn_andSignedOut() {
        // The block is set before sign-in, so the server marks the user blocked in its answer to
        // the login request.
        server.store().block("bruno@acme.test", "X-User-Blocked-IP-Not-Allowed");
        try {
            LoginActivity login = openLogin();
            type(login, R.id.txtEmail, "bruno@acme.test");
            type(login, R.id.txtPassword, PASSWORD);
            login.findViewById(R.id.btnLogin).performClick();
            // The block screen is started from the application context rather than from the login
            // screen, so it is read from the application's shadow.
            waitUntil("the block screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            MessageActivity message = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(message.getString(R.string.message_ip_blocked_title), message.<TextView>findViewById(R.id.messageTitle1).getText().toString());
            assertEquals("Your company does not allow access from this network address.", message.<TextView>findViewById(R.id.messageBody1).getText().toString());
            message.findViewById(R.id.txtActionText).performClick();
            assertEquals(SplashActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.store().unblock("bruno@acme.test");
        }
    }

    @Test
    public void userNotAllowedOnMobileIsShownItsScreen() {
        Activity home = signInAs("bruno@acme.test");
        // The block is added after sign-in, so the next request, made by opening the task list, is
        // the one refused.
        server.store().block("bruno@acme.test", "X-User-Can-Use-Mobile");
        try {
            home.findViewById(R.id.taskListFragment).performClick();
            waitForStart(home);
            MessageActivity message = go(home);
            assertEquals(message.getString(R.string.message_mobile_not_allowed_title), message.<TextView>findViewById(R.id.messageTitle1).getText().toString());
            assertEquals(message.getString(R.string.message_mobile_not_allowed_user), message.<TextView>findViewById(R.id.messageBody1).getText().toString());
        } finally {
            server.store().unblock("bruno@acme.test");
        }
    }

    @Test
    public void newerMinimumVersionForcesTheUpdate() {
        JsonObject settings = server.store().settings();
        // Raises the minimum supported version in the server settings so that sign-in leads to the
        // forced update screen. The finally block sets it back to a lower value so later tests
        // sign in normally.
        server.store().edit(s -> settings.addProperty("min_android_version", 315));
        try {
            LoginActivity login = openLogin();
            type(login, R.id.txtEmail, EMAIL);
            type(login, R.id.txtPassword, PASSWORD);
            login.findViewById(R.id.btnLogin).performClick();
            waitForStart(login);
            ForceUpdateActivity update = go(login);
            update.findViewById(R.id.playStoreButton).performClick();
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            // The store button opens a view intent with the market scheme.
            assertTrue(store.getDataString().startsWith("market://details?id="));
        } finally {
            server.store().edit(s -> settings.addProperty("min_android_version", 314));
        }
    }

    private CreateAccountStep1Activity openSignUp() {
        Activity splash = launch();
        idleFor(1_100);
        Activity welcome = go(splash);
        // Same path as openLogin, but through the welcome screen's create-account button.
        welcome.findViewById(R.id.welcome_create_account).performClick();
        return go(welcome);
    }

    private static void fillSignUp(CreateAccountStep1Activity step1, String name, String email) {
        type(step1, R.id.txtName, name);
        type(step1, R.id.txtEmail, email);
        // The phone widget wraps its own EditText, which is reached through getEditText.
        step1.<RunrunitPhoneInput>findViewById(R.id.txtEnterprisePhone).getEditText().setText("11961234567");
        step1.findViewById(R.id.btnNext).performClick();
    }

    @Test
    public void signUpStepOneCreatesTheAccount_aPersonalEmailOnlyAfterConfirming() {
        CreateAccountStep1Activity step1 = openSignUp();
        // A one-letter name is refused locally with an error on the name field.
        fillSignUp(step1, "N", "nina@gmail.com");
        assertEquals(step1.getString(R.string.info_incorrect_name),
                String.valueOf(step1.<TextInputLayout>findViewById(R.id.linearName).getError()));

        fillSignUp(step1, "Nina Costa", "nina@gmail.com");
        waitUntil("the personal e-mail warning", () -> step1.<TextView>findViewById(R.id.txtPersonalEmail).getText().toString().contains("nina@gmail.com"));
        // A personal address only shows a warning, and no user exists on the server until the
        // warning's action is confirmed.
        assertNull(server.store().user("nina@gmail.com"));
        step1.findViewById(R.id.linear_personal_email_action).performClick();
        waitForStart(step1);
        assertEquals(CreateAccountStep2Activity.class.getName(), started(step1));
        JsonObject user = server.store().user("nina@gmail.com");
        // Confirming creates the user as master of a new company whose sign-up is not yet
        // completed.
        assertTrue(user.get("is_master").getAsBoolean());
        assertFalse(server.store().get("enterprises", user.get("enterprise_id").getAsString()).get("signup_completed").getAsBoolean());
    }

    @Test
    public void signUpStepTwoQualifiesTheCompany_invitesTheTeam_andOnboards() {
        CreateAccountStep1Activity step1 = openSignUp();
        fillSignUp(step1, "Otto Reis", "otto@reisco.test");
        waitForStart(step1);
        // step two reads the new account's company, which the fetches after the sign-up store
        waitUntil("the new account stored", AppTestBase::settled);
        CreateAccountStep2Activity step2 = go(step1);
        // The options come from the server, so a count above one means entries beyond the first
        // have loaded.
        waitUntil("the company options", () -> step2.<Spinner>findViewById(R.id.spinnerSegment).getCount() > 1);
        type(step2, R.id.txtEnterpriseName, "Reis & Co");
        for (int spinner : new int[]{R.id.spinnerPosition, R.id.spinnerSegment, R.id.spinnerStaff}) {
            // Selects index 1 in each spinner. Below, the sector chosen this way is stored by its
            // key rather than by its shown label.
            step2.<Spinner>findViewById(spinner).setSelection(1);
        }
        idleFor(100);
        step2.findViewById(R.id.btnNext).performClick();
        // The team step replaces the company step inside the same screen, so the test waits for
        // its field to be inflated.
        waitUntil("the team step", () -> step2.findViewById(R.id.txtTeamName) != null);
        type(step2, R.id.txtTeamName, "Reis team");
        step2.findViewById(R.id.btnNext).performClick();
        waitForStart(step2);
        OnboardActivity onboard = go(step2);
        onboard.findViewById(R.id.continueButton).performClick();
        assertEquals(HomeActivity.class.getName(), started(onboard));

        JsonObject enterprise = server.store().get("enterprises", server.store().user("otto@reisco.test").get("enterprise_id").getAsString());
        // Home's web dashboard card shows the new company's dashboard.
        HomeActivity home = go(onboard);
        // Finds the dashboard the server created for the new company. Home's dashboard card must
        // show its name.
        String dashboard = server.store().where("dashboards", d -> enterprise.get("id").equals(d.get("enterprise_id"))).get(0).get("name").getAsString();
        waitUntil("the company's dashboard", () -> texts(home).contains(dashboard));
        assertEquals("Reis & Co", enterprise.get("name").getAsString());
        // The first sector, shown by its label, is stored by its key.
        assertEquals("technology", enterprise.get("company_sector").getAsString());
        assertTrue(enterprise.get("signup_completed").getAsBoolean());
        assertEquals(1, server.store().where("teams", t -> "Reis team".equals(t.get("name").getAsString())).size());
    }

    @Test
    public void termsAndConditionsOpenFromTheSignUpScreen() {
        CreateAccountStep1Activity step1 = openSignUp();
        TextView terms = step1.findViewById(R.id.terms);
        // Clicks the last link span in the terms text, so this relies on the terms link being the
        // last link there.
        URLSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), URLSpan.class);
        links[links.length - 1].onClick(terms);
        TermsAndConditionsActivity screen = go(step1);
        WebView web = screen.findViewById(R.id.termsAndConditionsWebView);
        // The screen shows the terms through loadDataWithBaseURL once they are fetched, so the
        // test polls for that call.
        waitUntil("the terms", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Termos de uso"));
    }

    @Test
    public void anExpiredAccessTokenIsRefreshed() throws Exception {
        Activity home = signInAs(EMAIL);
        String before = RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", "");
        // The TTL is stored in seconds and converted to milliseconds, then moved a minute past
        // expiry. For example, a TTL of 3600 advances the clock 3,660,000 ms, and finally rewinds
        // it by the same amount.
        long ttl = server.store().settings().get("access_token_ttl").getAsLong() * 1000;
        server.store().advanceClock(ttl + 60_000);
        try {
            home.findViewById(R.id.taskListFragment).performClick();
            // A request sent with the old token and refused after the refresh has answered asks
            // for another refresh, which revokes the token stored first: the token is read once
            // the queue has settled.
            await("a new token", () -> !before.equals(RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", before)) && settled());
            String after = RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", "");
            // The new token is accepted and the old one is refused with 401, which shows the
            // refresh replaced it.
            assertEquals(200, status(server.url() + "/api/v1.0/users/me", "Bearer " + after));
            assertEquals(401, status(server.url() + "/api/v1.0/users/me", "Bearer " + before));
        } finally {
            server.store().advanceClock(-ttl - 60_000);
        }
    }

    @Test
    public void aUserRemovedFromTheCompanyIsSignedOutAfterRepeatedRefusals() {
        // Copies an existing user under a new id and address, so removing the copy later leaves
        // the shared fixtures intact.
        JsonObject user = server.store().user("bruno@acme.test").deepCopy();
        user.addProperty("id", "ex-employee");
        user.addProperty("email", "ex@acme.test");
        server.store().insert("users", user);
        HomeActivity home = signInAs("ex@acme.test");
        server.store().remove("users", "ex-employee");

        // The user stays on the task list and pulls it to refresh, again and again.
        home.findViewById(R.id.taskListFragment).performClick();
        idleFor(100);
        TaskListFragment tasks = (TaskListFragment) home.getSupportFragmentManager().findFragmentById(R.id.container)
                .getChildFragmentManager().getFragments().get(0);
        // Refreshes up to 15 times and stops as soon as Home starts a screen. Repeated refusals
        // are what make the app sign the user out.
        for (int i = 0; i < 15 && shadowOf(home).peekNextStartedActivity() == null; i++) {
            tasks.onRefresh();
            idleFor(100);
            waitUntil("the requests", AppTestBase::settled);
        }
        // The app starts the splash screen, shows the unauthorized message, and clears the token
        // to empty.
        assertEquals(SplashActivity.class.getName(), started(home));
        assertEquals(home.getString(R.string.error_unauthorized), toast());
        assertEquals("", RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", ""));
    }

    private static int status(String url, String authorization) throws Exception {
        // Returns the status only. The body is never read, so a refused token does not throw here.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Authorization", authorization);
        return c.getResponseCode();
    }

    @Test
    public void anExpiredPasswordBlocksTheSession_untilANewOneIsSet() throws Exception {
        JsonObject user = server.store().user("bruno@acme.test").deepCopy();
        user.addProperty("id", "pat-expired");
        user.addProperty("email", "pat@acme.test");
        server.store().insert("users", user);
        try {
            Activity home = signInAs("pat@acme.test");
            // The password-expired block is set after sign-in, so the next request the task list
            // makes is refused with it.
            server.store().block("pat@acme.test", "X-User-Blocked-By-Password-Expired");
            home.findViewById(R.id.taskListFragment).performClick();
            waitForStart(home);
            MessageActivity message = go(home);
            assertEquals(message.getString(R.string.message_password_expired_title), message.<TextView>findViewById(R.id.messageTitle1).getText().toString());

            message.findViewById(R.id.txtActionText).performClick();
            // The message screen's action opens the change-password screen, and the new password
            // is entered twice.
            UserChangePasswordActivity change = go(message);
            type(change, R.id.txt_password, "NewSecret42");
            type(change, R.id.txt_repeat_password, "NewSecret42");
            change.findViewById(R.id.dialog_positive_action).performClick();
            waitUntil("the new password", change::isFinishing);
            // The fake server stores the new password as sent, and the token then in the session
            // is accepted as the Authorization value.
            assertEquals("NewSecret42", server.store().user("pat@acme.test").get("_password").getAsString());
            assertEquals(200, status(server.url() + "/api/v1.0/users/me", Session.getInstance().getAuthToken()));
        } finally {
            // The copied user is removed even if an assert failed, so later tests see the usual
            // users.
            server.store().remove("users", "pat-expired");
        }
    }
}
