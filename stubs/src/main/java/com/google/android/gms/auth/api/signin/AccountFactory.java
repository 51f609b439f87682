// Stand-in internals for Google Sign-In (com.google.android.gms:play-services-auth, not served): makes
// a GoogleSignInAccount (served by play-services-base) with the given email and id token.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

public final class AccountFactory {
    private AccountFactory() {
    }

    public static GoogleSignInAccount create(String email, String idToken) {
        String name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        long expiresAt = System.currentTimeMillis() / 1000 + 3600;
        return new GoogleSignInAccount(3, Integer.toHexString(email.hashCode()), idToken, email, name, null, null,
                expiresAt, email, new ArrayList<Scope>(), name, null);
    }
}
