/*
 * Application object for the whole process. onCreate registers it as a process lifecycle observer
 * and stores it in the static instance. Outside unit tests it then loads remote config and builds
 * the network component, event bus registration, Realm database, fonts, analytics, connectivity
 * monitor and job queue. Job results arrive in onEventMainThread. While the app is in the
 * foreground, that method passes API errors through a chain of header checks that may open
 * MessageActivity, and it counts 401 responses to refresh the token or force a sign-out. Login
 * state lives in the authPrefs SharedPreferences file; signOut clears it together with general
 * prefs, Realm and the HTTP response cache.
 */
package com.brivinia.runrunit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.brivinia.runrunit.model.Enterprise;
import com.brivinia.runrunit.model.Model;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.dashboard.DashboardHelper;
import com.brivinia.runrunit.model.helper.JobState;
import com.brivinia.runrunit.model.helper.Login;
import com.brivinia.runrunit.model.realm.RealmAppMetaData;
import com.brivinia.runrunit.model.realm.RealmClient;
import com.brivinia.runrunit.model.realm.RealmEnterprise;
import com.brivinia.runrunit.model.realm.RealmFeature;
import com.brivinia.runrunit.model.realm.RealmTaskPermission;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.service.FcmRegistrationIntentService;
import com.brivinia.runrunit.utils.AnalyticsTracker;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.NotificationCenter;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskList;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.CreateAccountStep2Activity;
import com.brivinia.runrunit.views.activities.MessageActivity;

import app.JobEvent;
import app.EventConstants;
import app.emoji.AppState;
import app.remoteconfig.RemoteConfigManager;
import app.injection.AppComponent;
import app.injection.ContextModule;
import app.injection.ApiClient;
import app.migrations.AppSchemaMigration;
import app.network.di.NetworkModule;

import com.birbit.android.jobqueue.CancelResult;
import com.birbit.android.jobqueue.Params;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinBuilder;

import io.intercom.android.sdk.Intercom;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import io.realm.RealmConfiguration;
import io.realm.Realm;

import okhttp3.Cache;
import okhttp3.Headers;

import org.json.JSONObject;

public class RunRunitApplication extends MultiDexApplication implements LifecycleObserver {
    /**
     * Assigned in onCreate; getInstance and getAppContext read it, so calling either before
     * onCreate gives null or throws NullPointerException.
     */
    public static RunRunitApplication           instance;
    /**
     * Set only when repeated 401 responses force a sign-out in onEventMainThread.
     */
    public              Date                    lastUnauthorizedAt;
    public              AppComponent            appComponent;
    public              Merlin                  networkClient;
    public              AppState                requestCache;
    public              RealmConfiguration                      realmConfig;
    public              AnalyticsTracker        analyticsTracker;
    /**
     * Number of 401 responses seen while no token refresh could be started; any non-401, non-ADD
     * event resets it to 0.
     */
    public              int                     unauthorizedCount;
    public              boolean                 syncing;
    /**
     * Gates whether a 401 starts a token refresh; it starts false and only setRefreshAllowed
     * changes it.
     */
    public              boolean                 refreshAllowed;
    /**
     * Latch that lets only one MessageActivity be launched; it stays true until
     * setMessageShown(false), and while true isBlockedByTimeWorked always returns false.
     */
    public              boolean                 messageShown;
    /**
     * Guard for fetchInitialData; only signOut sets it back to false.
     */
    public              boolean                 requestingData;
    /**
     * True between the process ON_START and ON_STOP events; API errors are only acted on while it
     * is true.
     */
    public              boolean                 foregrounded;
    /**
     * True from the moment refreshToken2 is started until a non-401 event or the forced sign-out
     * clears it, so concurrent 401s do not start a second refresh.
     */
    public              boolean                 refreshingToken;

    /**
     * Completion callback for cancelJobsInBackground in requestLocalData; it restarts the job
     * queue once cancellation finishes, without reading the cancel result.
     */
    private void flushRequests(CancelResult request) {
        getRequestCache().start();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onAppBackgrounded() {
        foregrounded = false;
        syncing = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onAppDestroyed() {
        if (de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().unregister(this);
        }
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onAppForegrounded() {
        foregrounded = true;
    }

    public Date getLastUnauthorizedAt() {
        return lastUnauthorizedAt;
    }

    /**
     * Runs once from onCreate. The event bus registration is guarded, so a repeated call does not
     * subscribe twice. initRealm must run before anything reads realmConfig; getRealmConfig calls
     * it lazily if this method was skipped.
     */
    public final void initialize2() {
        RemoteConfigManager.INSTANCE.initialize();
        setupNetworkComponent();
        if (!de.greenrobot.event.EventBus.getDefault().isRegistered(this)) {
            de.greenrobot.event.EventBus.getDefault().register(this);
        }
        initRealm();
        initFonts();
        initAnalytics();
        initNetworkClient();
        initCache();
        doNothing();
        applyNightMode();
    }

    /**
     * Builds the header value as "<token_type> <access_token>"; for example, "Bearer" and "abc"
     * give "Bearer abc". With no access token, the session stays reset and no token is set. With
     * fetchUser, a fresh session user with id "me" is fetched.
     */
    public void restoreSession(boolean fetchUser) {
        Session.getInstance().reset();
        SharedPreferences prefs = getAuthPrefs();
        String authToken = prefs.getString("token_type", "") + " " + prefs.getString("access_token", "");
        if (prefs.getString("access_token", "").isEmpty()) {
            return;
        }
        Session.getInstance().setAuthToken(authToken);
        if (!fetchUser) {
            return;
        }
        User currentUser = Session.getInstance().createNewUserSession();
        if (currentUser != null && currentUser.isValid()) {
            currentUser.setId("me");
            currentUser.fetch();
        }
    }

    /**
     * Only the first call does work until signOut clears requestingData. One Params object with
     * priority 2000, the tag "get" and a network requirement is shared by the five model requests.
     * The session user's list and partners are fetched only if that user is valid.
     */
    public void fetchInitialData() {
        if (requestingData) return;
        requestingData = true;
        Params request = new Params(2000);
        request.addTags("get");
        request.requireNetwork();
        Model.request(request, RealmAppMetaData.class);
        Model.request(request, RealmEnterprise.class);
        Model.request(request, RealmTaskPermission.class);
        Model.request(request, RealmClient.class);
        Model.request(request, RealmFeature.class);
        User me = Session.getInstance().getSessionUser();
        if (me.isValid()) {
            me.fetchList();
            me.fetchPartners();
        }
    }

    /**
     * Binds NetworkModule and a ContextModule for this Application; getAppComponent returns null
     * until this has run.
     */
    public final void setupNetworkComponent() {
        appComponent = ApiClient.builder()
                .setComponent(new NetworkModule())
                .addExtension(new ContextModule(this))
                .build();
    }

    /**
     * Acts only when the header parses as true; Boolean.parseBoolean ignores case, so "TRUE"
     * counts but "1" does not. It then shows the message with expired=true, which signs the user
     * out.
     */
    public final boolean handleEnterpriseDisabled(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-Enterprise-Disabled") != null) {
                boolean enterpriseDisabled = Boolean.parseBoolean(headers.get("X-Enterprise-Disabled"));
                if (enterpriseDisabled) {
                    showMessage(true, "X-Enterprise-Disabled", headers.get("X-User-Role"), headers.get("X-Enterprise-Support-Phone"));
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isSyncing() {
        return syncing;
    }

    public boolean isRefreshAllowed() {
        return refreshAllowed;
    }

    /**
     * The message shown comes from the payload's "error" field, or the default string when that
     * field is absent.
     */
    public final boolean handleIpBlocked(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-User-Blocked-IP-Not-Allowed") != null) {
                boolean ipBlocked = Boolean.parseBoolean(headers.get("X-User-Blocked-IP-Not-Allowed"));
                if (ipBlocked) {
                    showIpBlockedMessage(getApiErrorMessage(event));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The order is a priority: the first handler that returns true ends the chain. For example, a
     * response carrying both X-Can-Use-Mobile: false and X-Trial-Expired: true shows only the
     * mobile message, and the enterprise trial fields are not updated.
     */
    public void handleApiError(JobEvent event) {
        if (event == null) {
            return;
        }
        if (handleIpBlocked(event)) {
            return;
        }
        if (handleMobileNotAllowed(event)) {
            return;
        }
        if (handleUserMobileNotAllowed(event)) {
            return;
        }
        if (handleEnterpriseDisabled(event)) {
            return;
        }
        if (handlePasswordExpired(event)) {
            return;
        }
        if (handleTimeWorkedBlock(event)) {
            return;
        }
        if (handleTrialExpired(event)) {
            return;
        }
    }

    @SuppressLint("MissingPermission")
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (capabilities != null) {
                if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true;
                }
                else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true;
                }
                else if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true;
                }
            }
        } else {
            try {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected()) {
                    return true;
                }
            } catch (Exception e) {
                Utils.logException(getClass().getSimpleName() + ":isConnected()", e);
            }
        }
        return false;
    }

    public void logoutUser() {
        signOut();
    }

    public final void logoutIntercom() {
        Intercom.client().logout();
    }

    /**
     * The messageShown latch makes repeat calls no-ops. signOut runs before the activity starts,
     * so local data is already cleared. FLAG_ACTIVITY_NEW_TASK is needed because the activity is
     * started from a non-Activity context.
     */
    public final void showIpBlockedMessage(String message) {
        if (messageShown) {
            return;
        }
        messageShown = true;
        Intent intent = new Intent(RunRunitApplication.getAppContext(), MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ARG_TYPE", "X-User-Blocked-IP-Not-Allowed");
        intent.putExtra("ARG_ERROR_MESSAGE", message);
        RunRunitApplication.getInstance().signOut();
        startActivity(intent);
    }

    /**
     * expired decides whether the session is wiped before the activity starts. The role and
     * support-phone extras are added only when non-empty, so callers pass "" to leave them out.
     * The password-expired and time-worked handlers pass false and keep the user signed in.
     */
    public final void showMessage(boolean expired, String type, String role, String supportPhone) {
        if (messageShown) {
            return;
        }
        messageShown = true;
        Intent intent = new Intent(RunRunitApplication.getAppContext(), MessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("ARG_TYPE", type);
        if (!Utils.isEmptyOrNull(role)) {
            intent.putExtra("ARG_USER_ROLE", role);
        }
        if (!Utils.isEmptyOrNull(supportPhone)) {
            intent.putExtra("ARG_SUPPORT_PHONE", supportPhone);
        }
        if (expired) {
            RunRunitApplication.getInstance().signOut();
        }
        RunRunitApplication.this.startActivity(intent);
    }

    /**
     * A missing refresh_token gives an empty string. The caller in onEventMainThread has already
     * set refreshingToken before this runs.
     */
    public void refreshToken2() {
        SharedPreferences prefs = getAuthPrefs();
        String token = prefs.getString("refresh_token", "");
        Login login = new Login(token, false);
        login.refreshToken();
    }

    /**
     * Attaches the user's id, email and name to later Crashlytics reports; user must be non-null.
     */
    public final void setCrashlyticsUser(User user) {
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(user.getId());
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("user_email", user.getEmail());
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setCustomKey("user_name", user.getName());
    }

    public void setMessageShown(boolean messageShown) {
        this.messageShown = messageShown;
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public void setRefreshAllowed(boolean refreshAllowed) {
        this.refreshAllowed = refreshAllowed;
    }

    /**
     * Forces the light theme whatever the system setting is.
     */
    public final void applyNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /**
     * It returns true only when the time-worked header parses as true and the event names a model
     * class other than RealmUser. The class is compared by simple name, and an event with no model
     * class is never treated as blocked.
     */
    public final boolean isBlockedByTimeWorked(JobEvent event) {
        if (event == null) {
            return false;
        }
        if (messageShown) {
            return false;
        }
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-User-Blocked-By-Time-Worked") != null && Boolean.parseBoolean(headers.get("X-User-Blocked-By-Time-Worked"))) {
                // The user's own model request is not treated as blocked
                if (event.getModelClass() != null && !event.getModelClass().equals(RealmUser.class.getSimpleName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static RunRunitApplication getInstance() {
        return instance;
    }

    @SuppressLint("MissingPermission")
    public final void initAnalytics() {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analyticsTracker = new AnalyticsTracker(firebaseAnalytics);
    }

    /**
     * Passes expired=false, so the user stays signed in while the message is shown.
     */
    public final boolean handlePasswordExpired(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-User-Blocked-By-Password-Expired") != null) {
                boolean blockedPassword = Boolean.parseBoolean(headers.get("X-User-Blocked-By-Password-Expired"));
                if (blockedPassword) {
                    showMessage(false, "X-User-Blocked-By-Password-Expired", "", "");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The header alone is not enough: a fresh "me" user is fetched, and the message appears only
     * if that user has a blockedByTimeWorkedAt value.
     */
    public final boolean handleTimeWorkedBlock(JobEvent event) {
        if (isBlockedByTimeWorked(event)) {
            User user = Session.getInstance().createNewUserSession();
            user.setId("me");
            user.fetch();
            if (user.getBlockedByTimeWorkedAt() != null) {
                showMessage(false, "X-User-Blocked-By-Time-Worked", "", "");
                return true;
            }
        }
        return false;
    }

    public final void initFonts() {
        FontManager.getInstance().initialize(RunRunitApplication.this, R.xml.fonts);
    }

    /**
     * Before the message, the session enterprise is marked as a trial with "0" days left and an
     * expired plan, then saved and put back into Session. The message uses expired=true, so
     * signOut follows.
     */
    public final boolean handleTrialExpired(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-Trial-Expired") != null) {
                boolean trialExpired = Boolean.parseBoolean(headers.get("X-Trial-Expired"));
                if (trialExpired) {
                    Enterprise enterprise = Session.getInstance().getEnterprise();
                    enterprise.setIsTrial(Boolean.parseBoolean(headers.get("X-Trial-Expired")));
                    if (trialExpired) {
                        enterprise.setTrialDaysLeft("0");
                        enterprise.setExpiredPlan(true);
                    } else {
                        enterprise.setExpiredPlan(false);
                    }
                    enterprise.save();
                    Session.getInstance().setEnterprise(enterprise);
                    showMessage(true, "X-Trial-Expired", headers.get("X-User-Role"), headers.get("X-Enterprise-Support-Phone"));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the Merlin monitor with both connect and disconnect callbacks; binding and listener
     * registration are not done here.
     */
    public final void initNetworkClient() {
        MerlinBuilder builder = new Merlin.Builder();
        builder.withConnectableCallbacks();
        builder.withDisconnectableCallbacks();
        networkClient = builder.build(this);
    }

    public void initRealm() {
        Realm.init(this);
        RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
        // Any change to the stored schema needs this version raised along with a matching step in
        // AppSchemaMigration; otherwise opening the Realm raises RealmMigrationNeededException.
        configBuilder.schemaVersion(41L);
        configBuilder.allowWritesOnUiThread(true);
        configBuilder.migration(new AppSchemaMigration());
        realmConfig = configBuilder.build();
        Realm.setDefaultConfiguration(realmConfig);
        io.realm.BaseRealm realm;
        try {
            // A migration failure is retried once after Realm.deleteRealm(realmConfig); a second failure
            // propagates out of initRealm.
            realm = Realm.getInstance(realmConfig);
        } catch (RealmMigrationNeededException e) {
            Realm.deleteRealm(realmConfig);
            realm = Realm.getInstance(realmConfig);
        }
        // Auto-refresh is set on the instance opened above, which is the one that survived the
        // retry when a migration failed.
        realm.setAutoRefresh(true);
    }

    /**
     * Returns a map with "ok" and, on failure, "reason". No access token gives not_logged. A
     * stored expirationDate in milliseconds before now gives auth_expirated; a missing value
     * defaults to 0, the epoch, so it counts as expired. An empty userId gives not_logged and
     * signs out. Otherwise it restores the session with a user fetch, starts fetchInitialData and
     * returns ok=true.
     */
    public HashMap<String, Object> getLoginState() {
        boolean loginExpired = false;
        SharedPreferences authPrefs = getAuthPrefs();
        HashMap<String, Object> result = new HashMap<>();
        String authToken = authPrefs.getString("access_token", "");
        if (authToken.isEmpty()) {
            result.put("ok", false);
            result.put("reason", "not_logged");
            Session.getInstance().createNewUserSession();
            return result;
        }
        Date now = new Date();
        Date expirationDate = new Date();
        expirationDate.setTime(authPrefs.getLong("expirationDate", 0));
        if (expirationDate.compareTo(now) < 0) {
            result.put("ok", false);
            result.put("reason", "auth_expirated");
            Session.getInstance().createNewUserSession();
            return result;
        }
        // loginExpired is never changed, so "ok" is true here and false at the userId check.
        result.put("ok", !loginExpired);
        String userId = authPrefs.getString("userId", "");
        if (userId.isEmpty()) {
            result.put("ok", loginExpired);
            result.put("reason", "not_logged");
            signOut();
            return result;
        }
        restoreSession(true);
        fetchInitialData();
        return result;
    }

    /**
     * TagConstraint.ALL cancels only queued jobs that carry both the "get" and "db" tags;
     * flushRequests restarts the queue afterwards.
     */
    public final void requestLocalData() {
        getRequestCache().cancelJobsInBackground(this::flushRequests, com.birbit.android.jobqueue.TagConstraint.ALL, "get", "db");
    }

    /**
     * Stops the registration service and resets notifications. The FCM token is deleted on a new
     * thread, so the caller does not wait for it.
     */
    public final void stopPushServices() {
        Intent intent = new Intent(this, FcmRegistrationIntentService.class);
        stopService(intent);
        NotificationCenter.getInstance().reset();
        new Thread(() -> {
            FirebaseMessaging.getInstance().deleteToken();
        }).start();
    }

    public void loadLocalData() {
        requestLocalData();
    }

    /**
     * Crashlytics gets the user only when three things hold: the session user is valid, an email
     * is found in prefs or on the user, and checkSignupCompletion passes. That last check may open
     * the signup activity and return false.
     */
    public void updateUserInfo() {
        SharedPreferences authPrefs = getAuthPrefs();
        User me = Session.getInstance().getSessionUser();
        if (!me.isValid()) {
            return;
        }
        String userEmail = authPrefs.getString("userEmail", me.getEmail());
        if (Utils.isEmptyOrNull(userEmail)) {
            return;
        }
        if(!getInstance().checkSignupCompletion()) {
            return;
        }
        setCrashlyticsUser(me);
    }

    /**
     * The logic is inverted compared with the other handlers: it acts when the header parses as
     * false. A value such as "no" parses as false and triggers the message, while an absent header
     * does nothing.
     */
    public final boolean handleMobileNotAllowed(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-Can-Use-Mobile") != null) {
                boolean canUseMobile = Boolean.parseBoolean(headers.get("X-Can-Use-Mobile"));
                if (!canUseMobile) {
                    showMessage(true, "X-Can-Use-Mobile", headers.get("X-User-Role"), headers.get("X-Enterprise-Support-Phone"));
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Works on fresh User and Enterprise objects from create(). With no headers, role, language
     * and phone are "" and the trial flag is false. With headers that lack a field, headers.get
     * gives null. A null role leaves isMaster unchanged, while "" sets it false. The user is
     * fetched again only when the time-worked header disagrees with the stored
     * blockedByTimeWorkedAt.
     */
    public void saveHeaderState(JobEvent event) {
        User user = User.create();
        Enterprise enterprise = Enterprise.create();
        Headers headers = event.getHeaders();

        final String userRole = headers != null ? headers.get("X-User-Role") : "";
        final String language = headers != null ? headers.get("X-User-Lang") : "";
        final String supportPhone = headers != null ? headers.get("X-Enterprise-Support-Phone") : "";
        final boolean isTrial = headers != null && headers.get("X-Trial-Expired") != null ? Boolean.parseBoolean(headers.get("X-Trial-Expired")) : false;

        if (headers != null && headers.get("X-User-Blocked-By-Time-Worked") != null) {
            boolean blockedByTimeWorked = Boolean.parseBoolean(headers.get("X-User-Blocked-By-Time-Worked"));
            if (blockedByTimeWorked != (user.getBlockedByTimeWorkedAt() != null)) {
                user.fetch();
            }
        }

        if (isTrial) {
            enterprise.setTrialDaysLeft("0");
            enterprise.setExpiredPlan(true);
        } else {
            enterprise.setExpiredPlan(false);
        }

        enterprise.setSupportPhone(supportPhone);
        user.setLanguage(language);
        if (userRole != null) {
            user.setIsMaster(userRole.equals("admin"));
        }
        enterprise.save();

        user.save();
        Session.getInstance().setEnterprise(enterprise);
        Session.getInstance().setUser(user);
    }

    /**
     * Returns false only for a master user whose enterprise is valid, has an id and has not
     * completed signup. In that case it also starts CreateAccountStep2Activity with both uuids.
     * Every other case returns true.
     */
    public boolean checkSignupCompletion() {
        User user = Session.getInstance().getSessionUser();
        Enterprise enterprise = Session.getInstance().getEnterpriseNewInstance();
        if (enterprise.isValid() && enterprise.getId() != null && !enterprise.isSignupCompleted()) {
            if(user.isMaster()) {
                Intent intent = new Intent(this, CreateAccountStep2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle extras = new Bundle();
                extras.putString("user", user.getUuid());
                extras.putString("enterprise", enterprise.getUuid());
                intent.putExtras(extras);
                startActivity(intent);
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule as handleMobileNotAllowed but per user, and it adds no role or phone extras to the
     * message.
     */
    public final boolean handleUserMobileNotAllowed(JobEvent event) {
        if (event.getHeaders() != null) {
            Headers headers = event.getHeaders();
            if (headers.get("X-User-Can-Use-Mobile") != null) {
                boolean canUseMobile = Boolean.parseBoolean(headers.get("X-User-Can-Use-Mobile"));
                if (!canUseMobile) {
                    showMessage(true, "X-User-Can-Use-Mobile", "", "");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The steps run in order: in-memory lists and session, dashboard, Realm, both preference
     * files, the HTTP cache, then cancellation of queued get/db jobs. They share one try block, so
     * an exception in one step skips the later steps and is only logged.
     */
    public final void clearLocalData() {
        try {
            TaskList.getInstance().clear();
            Session.getInstance().reset();
            DashboardHelper.getInstance().delete();
            clearDatabase2();
            clearPreferences();
            clearHttpCache();
            requestLocalData();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":cleanLocalInformation()", e);
        }
    }

    /**
     * Resets requestingData so the next login can run fetchInitialData again.
     */
    public void signOut() {
        requestingData = false;
        logoutIntercom();
        stopPushServices();
        clearLocalData();
    }

    public final void clearHttpCache() {
        try {
            File cacheDir = getResponseCacheDir();
            if (!cacheDir.exists()) return;
            // The 50 MiB size (52,428,800 bytes) does not matter here, because the Cache object is
            // built only so delete() can remove the files in the responses directory.
            Cache cache = new Cache(cacheDir, 50 * 1024 * 1024);
            cache.delete();
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":clearCache()", e);
        }
    }

    public final void clearDatabase2() {
        // Opens the default instance set up by initRealm, deletes every object in one transaction,
        // then removes the listeners on this instance and closes it.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> r.deleteAll());
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":clearDatabase()", e);
        } finally {
            if (realm != null) {
                realm.removeAllChangeListeners();
                if (!realm.isClosed())
                    realm.close();
            }
        }
    }

    public final void clearPreferences() {
        // apply() writes asynchronously, so a read right after this call sees the cleared
        // in-memory values.
        getAuthPrefs().edit().clear().apply();
        getGeneralPrefs().edit().clear().apply();
    }

    /**
     * Keeps between 1 and 3 consumer threads, with loadFactor 3 jobs per consumer before another
     * is added. An idle consumer is kept alive for 120 seconds.
     */
    public final void initCache() {
        com.birbit.android.jobqueue.config.Configuration.Builder cacheConfig = new com.birbit.android.jobqueue.config.Configuration.Builder(this);
        cacheConfig.minConsumerCount(1);
        cacheConfig.maxConsumerCount(3);
        cacheConfig.loadFactor(3);
        cacheConfig.consumerKeepAlive(120);
        com.birbit.android.jobqueue.config.Configuration config = cacheConfig.build();
        requestCache = new AppState(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Set before the unit-test check, so getInstance works in tests even though the rest of
        // initialization is skipped.
        instance = this;
        unauthorizedCount = 0;

        // Do not initialize this class if it runs into Unit Test Environment
        if (Utils.isUnderUnitTest()) return;

        initialize2();
    }

    /**
     * The greenrobot EventBus calls a method with this name on the main thread. With
     * refreshAllowed false, each 401 raises the count from 0 to 10, and the eleventh 401 finds 10
     * and forces a sign-out. With refreshAllowed true, the first 401 starts a refresh without
     * counting, so the sign-out comes on the twelfth 401.
     */
    public void onEventMainThread(JobEvent event) {
        if (foregrounded) {
            handleApiError(event);
        }

        if (event.getState() != null && event.getState() == JobState.ADD) {
            return;
        }

        if (event.getCode() != 401) { //not login related
            unauthorizedCount = 0;
            refreshingToken = false;
            return;
        }

        if (unauthorizedCount == 10) { // after 10 atempts, kick out
            unauthorizedCount = 0;
            refreshingToken = false;
            lastUnauthorizedAt = new Date();
            // The toast is posted through a Handler on the current looper, and the event posted
            // after signOut notifies subscribers of the forced logout.
            new Handler().post(() -> Toast.makeText(RunRunitApplication.getAppContext(), R.string.error_unauthorized, Toast.LENGTH_SHORT).show());
            signOut();
            de.greenrobot.event.EventBus.getDefault().post(new EventConstants());
            return;
        }

        if (refreshAllowed && !refreshingToken) {
            refreshingToken = true;
            refreshToken2();
        } else {
            unauthorizedCount += 1;
        }
    }

    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker;
    }

    /**
     * Falls back to the error_not_authorized string. A payload such as {"error":"IP not allowed"}
     * yields "IP not allowed"; a payload that is not JSON is logged and the default is kept.
     */
    public final String getApiErrorMessage(JobEvent event) {
        String message = getResources().getString(R.string.error_not_authorized);
        try {
            String json = event.getPayload() != null ? String.valueOf(event.getPayload()) : "";
            if (!TextUtils.isEmpty(json)) {
                JSONObject apiError = new JSONObject(json);
                if (apiError.has("error")) {
                    message = String.valueOf(apiError.get("error"));
                }
            }
        } catch (Exception e) {
            Utils.logException(getClass().getSimpleName() + ":getApiError()", e);
        }
        return message;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Holds token_type, access_token, refresh_token, expirationDate, userId and userEmail, as read
     * in this class; clearPreferences empties it.
     */
    public SharedPreferences getAuthPrefs() {
        return getSharedPreferences("authPrefs", MODE_PRIVATE);
    }

    /**
     * Creates the responses directory and an empty journal.tmp file inside it if either is
     * missing. It returns the directory even if creation failed.
     */
    public File getResponseCacheDir() {
        File cacheDir = new File(getAppContext().getCacheDir(), "responses");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File okhttpCacheDir = new File(cacheDir, "journal.tmp");
        if(!okhttpCacheDir.exists()) {
            try {
                okhttpCacheDir.createNewFile();
            } catch (IOException e) {
                Utils.logException(getClass().getSimpleName() + ":getCacheRequestDir()", e);
            }
        }
        return cacheDir;
    }

    public SharedPreferences getGeneralPrefs() {
        return getSharedPreferences("PREFS", MODE_PRIVATE);
    }

    public AppState getRequestCache() {
        return requestCache;
    }

    public Merlin getNetworkClient() {
        return networkClient;
    }

    /**
     * Calls initRealm lazily when onCreate skipped initialization, for example under unit tests.
     */
    public RealmConfiguration getRealmConfig() {
        if (realmConfig == null) {
            initRealm();
        }
        return realmConfig;
    }

    public final void doNothing() {
    }
}
