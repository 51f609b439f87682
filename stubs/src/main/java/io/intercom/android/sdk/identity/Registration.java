// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk, not served): written from the
// app's calls.
package io.intercom.android.sdk.identity;

/** Who the support-chat user is. */
public final class Registration {
    private String email;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withEmail(String email) {
        this.email = email;
        return this;
    }

    public String getEmail() {
        return email;
    }
}
