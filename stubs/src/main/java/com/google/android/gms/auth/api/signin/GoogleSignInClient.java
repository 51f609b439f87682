// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served): written from
// the app's calls. GoogleSignInOptions and GoogleSignInAccount come from the served
// play-services-base.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Starts the account picker; its result goes to GoogleSignIn.getSignedInAccountFromIntent. */
    public Intent getSignInIntent() {
        Intent intent = new Intent(context, SignInHubActivity.class);
        intent.putExtra(SignInHubActivity.EXTRA_OPTIONS, options);
        return intent;
    }

    /** Forgets the signed-in account. */
    public Task<Void> signOut() {
        // Sign-out completes at once and clears only this field; the library also clears the saved
        // sign-in and completes asynchronously.
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }
}
