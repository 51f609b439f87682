// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): written from
// the app's calls.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled or could not complete. */
    static final int SIGN_IN_CANCELLED = 12501;

    static volatile GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    /** The account the sign-in screen returned, or a failed task when it returned none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = data != null ? (GoogleSignInAccount) data.getParcelableExtra(SignInHubActivity.EXTRA_ACCOUNT) : null;
        if (account == null) {
            // Every missing account fails with this one code here; the library fails with the
            // status the sign-in actually reported, so other codes can occur.
            return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        }
        signedIn = account;
        return Tasks.forResult(account);
    }
}
