// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk, not served): written from the
// app's calls.
package io.intercom.android.sdk;

public interface UnreadConversationCountListener {
    void onCountUpdate(int unreadCount);
}
