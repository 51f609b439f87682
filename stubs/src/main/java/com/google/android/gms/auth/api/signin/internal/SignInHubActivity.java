// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): written from
// the app's calls. The sign-in screen: it signs in with the device's Google account (the one the
// options name, else the first) and returns it, with an id token for the requested server client,
// of the form "google-id-token:<email>" (the form the stand-in server checks). Without a Google
// account on the device the sign-in is cancelled. Declare it in the manifest.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class SignInHubActivity extends Activity {
    public static final String EXTRA_OPTIONS = "config";
    public static final String EXTRA_ACCOUNT = "googleSignInAccount";
    static final String ID_TOKEN_PREFIX = "google-id-token:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoogleSignInOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
        Account chosen = null;
        for (Account account : AccountManager.get(getApplicationContext()).getAccountsByType("com.google")) {
            if (chosen == null || (options != null && options.getAccount() != null && options.getAccount().name.equals(account.name))) {
                chosen = account;
            }
        }
        if (chosen == null) {
            setResult(RESULT_CANCELED);
        } else {
            // Real Google Sign-In returns a Google-signed JWT as the id token; here it is only the
            // prefix followed by the account name.
            String idToken = options != null && options.isIdTokenRequested() ? ID_TOKEN_PREFIX + chosen.name : null;
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, com.google.android.gms.auth.api.signin.AccountFactory.create(chosen.name, idToken)));
        }
        finish();
    }
}
