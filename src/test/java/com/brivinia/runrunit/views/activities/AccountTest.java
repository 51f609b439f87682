package com.brivinia.runrunit.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.brivinia.runrunit.AppTestBase;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Signing in with Google, SSO and two-factor, resetting the password, sign-up, sign-out, blocks and forced update. */
public class AccountTest extends AppTestBase {

    private LoginActivity openLogin() {
        Activity splash = launch();
        idleFor(1_100);
        Activity welcome = next(splash);
        welcome.findViewById(R.id.welcome_login).performClick();
        return next(welcome);
    }

    private static void type(Activity a, int id, String text) {
        a.<EditText>findViewById(id).setText(text);
    }

    private static void waitForStart(Activity a) {
        waitUntil(a.getClass().getSimpleName() + " to start a screen", () -> shadowOf(a).peekNextStartedActivity() != null);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the screen's started-for-result activity its result, as Android does when it finishes. */
    private static void returnResult(Activity caller, Activity finished) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void signsInWithGoogle() {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("bruno@acme.test", "com.google"));
        LoginActivity login = openLogin();
        login.findViewById(R.id.btnLoginGoogle).performClick();
        Activity picker = start(shadowOf(login).peekNextStartedActivityForResult().intent);
        returnResult(login, picker);
        waitForStart(login);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("bruno@acme.test", RunRunitApplication.getInstance().getAuthPrefs().getString("userEmail", ""));
    }

    @Test
    public void googleAccountTheServerDoesNotKnowIsRefused() {
        AccountManager accounts = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(accounts).addAccount(new Account("stranger@elsewhere.test", "com.google"));
        LoginActivity login = openLogin();
        login.findViewById(R.id.btnLoginGoogle).performClick();
        Activity picker = start(shadowOf(login).peekNextStartedActivityForResult().intent);
        returnResult(login, picker);
        waitUntil("the error", () -> toast() != null);
        System.out.println("== toast: " + toast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void signsInWithCompanySso_andAnUnknownEmailIsRefused() throws Exception {
        LoginActivity login = openLogin();
        login.findViewById(R.id.loginSso).performClick();
        SsoLoginActivity sso = next(login);

        type(sso, R.id.ssoLoginEmail, "nobody@acme.test");
        sso.findViewById(R.id.ssoLoginButton).performClick();
        waitUntil("the error", () -> toast() != null);
        assertEquals(sso.getString(R.string.login_sso_email_not_found), toast());

        type(sso, R.id.ssoLoginEmail, "diego@acme.test");
        sso.findViewById(R.id.ssoLoginButton).performClick();
        waitUntil("the SSO page", () -> shadowOf(sso).peekNextStartedActivityForResult() != null);
        SsoBrowserActivity browser = start(shadowOf(sso).peekNextStartedActivityForResult().intent);

        // The browser: the page the WebView opens, then the address the page sends it on to.
        WebView web = browser.findViewById(R.id.ssoWebView);
        String page = get(shadowOf(web).getLastLoadedUrl(), CookieManager.getInstance().getCookie(server.url()));
        Matcher redirect = Pattern.compile("url=([^\"]+)\"").matcher(page);
        assertTrue(page, redirect.find());
        Uri target = Uri.parse(redirect.group(1).replace("&amp;", "&"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(target));
        assertTrue(browser.isFinishing());

        returnResult(sso, browser);
        waitForStart(sso);
        assertEquals(HomeActivity.class.getName(), shadowOf(sso).getNextStartedActivity().getComponent().getClassName());
        assertEquals("diego@acme.test", RunRunitApplication.getInstance().getAuthPrefs().getString("userEmail", ""));
    }

    private static String get(String url, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebResourceRequest request(Uri url) {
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
        TwoFactorAuthenticationActivity tfa = next(login);

        type(tfa, R.id.code, "12345");
        tfa.findViewById(R.id.btnSend).performClick();
        assertEquals(tfa.getString(R.string.two_factor_authentication_code_error), toast());

        type(tfa, R.id.code, "111111");
        tfa.findViewById(R.id.btnSend).performClick();
        waitUntil("the server's answer", () -> !tfa.getString(R.string.two_factor_authentication_code_error).equals(toast()));
        assertEquals("Invalid two-factor code", toast());

        type(tfa, R.id.code, "246810");
        tfa.findViewById(R.id.btnSend).performClick();
        waitForStart(tfa);
        assertEquals(HomeActivity.class.getName(), shadowOf(tfa).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resetsPassword_andAnInvalidEmailIsRefused() {
        LoginActivity login = openLogin();
        type(login, R.id.txtEmail, "bruno@acme.test");
        login.findViewById(R.id.forgotPassword).performClick();
        ResetPasswordActivity reset = next(login);
        assertEquals("bruno@acme.test", reset.<EditText>findViewById(R.id.emailEditText).getText().toString());

        type(reset, R.id.emailEditText, "bruno@");
        reset.findViewById(R.id.resetButton).performClick();
        assertEquals(reset.getString(R.string.invalid_email),
                String.valueOf(reset.<com.google.android.material.textfield.TextInputLayout>findViewById(R.id.emailInputLayout).getError()));

        int before = server.store().where("password_resets", r -> "bruno@acme.test".equals(r.get("email").getAsString())).size();
        type(reset, R.id.emailEditText, "bruno@acme.test");
        reset.findViewById(R.id.resetButton).performClick();
        waitUntil("the confirmation", () -> toast() != null);
        assertEquals(reset.getString(R.string.info_loginResetPassword), toast());
        assertTrue(reset.isFinishing());
        assertEquals(before + 1, server.store().where("password_resets", r -> "bruno@acme.test".equals(r.get("email").getAsString())).size());
    }

    @Test
    public void signsOutFromMyAccount() {
        Activity home = signIn();
        home.findViewById(R.id.moreFragment).performClick();
        idleFor(100);
        home.findViewById(R.id.linear_option_settings).performClick();
        idleFor(100);
        show(home);
        home.findViewById(R.id.linear_option_logout).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.alertDialogButtonPositiveButton).performClick();
        idleFor(100);
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", RunRunitApplication.getInstance().getAuthPrefs().getString("access_token", ""));
    }

    @Test
    public void blockedAccountIsShownItsScreenAtSignIn_andSignedOut() {
        server.store().block("bruno@acme.test", "X-User-Blocked-IP-Not-Allowed");
        try {
            LoginActivity login = openLogin();
            type(login, R.id.txtEmail, "bruno@acme.test");
            type(login, R.id.txtPassword, PASSWORD);
            login.findViewById(R.id.btnLogin).performClick();
            waitUntil("the block screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            MessageActivity message = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(message.getString(R.string.message_ip_blocked_title), message.<TextView>findViewById(R.id.messageTitle1).getText().toString());
            message.findViewById(R.id.txtActionText).performClick();
            assertEquals(SplashActivity.class.getName(), shadowOf(message).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.store().unblock("bruno@acme.test");
        }
    }

    @Test
    public void newerMinimumVersionForcesTheUpdate() {
        JsonObject settings = server.store().settings();
        server.store().edit(s -> settings.addProperty("min_android_version", 315));
        try {
            LoginActivity login = openLogin();
            type(login, R.id.txtEmail, EMAIL);
            type(login, R.id.txtPassword, PASSWORD);
            login.findViewById(R.id.btnLogin).performClick();
            waitForStart(login);
            ForceUpdateActivity update = next(login);
            update.findViewById(R.id.playStoreButton).performClick();
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
        } finally {
            server.store().edit(s -> settings.addProperty("min_android_version", 314));
        }
    }
}
