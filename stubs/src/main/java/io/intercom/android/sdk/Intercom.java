// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk, not served): written from the
// app's calls. A plain support-chat stand-in: it keeps the registered user and launcher state so the
// app's code runs; there is no chat service and no messenger UI (nothing is ever unread).
package io.intercom.android.sdk;

import android.app.Application;

import io.intercom.android.sdk.identity.Registration;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Intercom {
    public enum Visibility { VISIBLE, GONE }

    private static final Intercom CLIENT = new Intercom();

    private String apiKey;
    private String appId;
    private String userEmail;
    private boolean registered;
    private Visibility launcherVisibility = Visibility.GONE;
    private final CopyOnWriteArrayList<UnreadConversationCountListener> unreadListeners = new CopyOnWriteArrayList<>();

    private Intercom() {
    }

    public static synchronized void initialize(Application application, String apiKey, String appId) {
        CLIENT.apiKey = apiKey;
        CLIENT.appId = appId;
    }

    public static Intercom client() {
        return CLIENT;
    }

    public void registerUnidentifiedUser() {
        userEmail = null;
        registered = true;
    }

    public void registerIdentifiedUser(Registration registration) {
        userEmail = registration != null ? registration.getEmail() : null;
        registered = true;
    }

    public void logout() {
        userEmail = null;
        registered = false;
    }

    public void setLauncherVisibility(Visibility visibility) {
        launcherVisibility = visibility;
    }

    /** No messenger UI in the stand-in. */
    public void displayMessenger() {
    }

    /** No composer UI in the stand-in. */
    public void displayMessageComposer() {
    }

    /**
     * Listeners are kept but never called here; the real SDK calls onCountUpdate whenever the
     * unread count changes.
     */
    public void addUnreadConversationCountListener(UnreadConversationCountListener listener) {
        if (listener != null) unreadListeners.addIfAbsent(listener);
    }

    public void removeUnreadConversationCountListener(UnreadConversationCountListener listener) {
        unreadListeners.remove(listener);
    }

    public int getUnreadConversationCount() {
        return 0;
    }
}
