/*
 * Runs the shared end of the login flow and routes the user afterwards. onCreate registers the
 * user, enterprise and token models, and successUI reacts to their job events; once the session
 * user is valid, updateUI calls finishLogin, which calls redirectToHome. redirectToHome passes a
 * home intent to checkOpenIntent. checkOpenIntent either opens that intent directly or, for a
 * document download link, fetches the document and opens its task's attachment wizard. errorUI
 * sends failures to two-factor authentication, a blocked-login message, the application's API
 * error handling or a plain message. saveToken stores a new token in realm, in the auth
 * preferences and in the Session.
 */
package app.activity.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDocuments
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.helper.RunrunitError
import com.brivinia.runrunit.model.realm.LoginToken
import com.brivinia.runrunit.model.realm.RealmAttachmentDocument
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmToken
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.TaskShowAction
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.HomeActivity
import com.brivinia.runrunit.views.activities.TaskShowWizardActivity
import com.brivinia.runrunit.views.activities.TwoFactorAuthenticationActivity
import app.JobEvent
import app.collections.TaskAttachmentList
import app.emoji.ApiClient
import de.greenrobot.event.EventBus
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Includes commons required methods for login activities.
 */
abstract class BaseLoginActivity : BaseEventActivity() {

    /**
     * Manage if already being redirected to home.
     */
    var redirectedToHome = false

    /**
     * When this is not empty, trackLoginIfNeeded logs a login analytics event each time
     * openAndFinish runs.
     */
    @JvmField
    var loginType = ""

    /**
     * Order matters here: the two-factor check runs first, so a 401 that asks for a second factor
     * opens that screen instead of showing an error.
     */
    override fun errorUI(event: JobEvent) {
        hideProgress()
        // Start two factor authentication activity in case it is required.
        if (startTwoFactorIfRequired(event)){
            return
        }

        val error = RunrunitError(ctx, event)
        setError("google")

        if (event.code == 401) {
            // A null payload becomes an empty string, so the blocked-login check below is simply
            // false.
            val payload = event.payload as String? ?: ""

            if (payload.contains("login_blocked_until", ignoreCase = true)) {
                var message: String? = null

                try {
                    // If the payload is not valid JSON or has no error_description field, the
                    // exception is swallowed and the generic unknown-error string is shown
                    // instead.
                    val json = JSONObject(event.payload as String)
                    message = getJsonString(json,"error_description")
                } catch (ignored: Exception) { }

                if (message != null) {
                    showMessage(message)
                } else {
                    showMessage(R.string.unknow_error)
                }

                return
            }
        }

        if (event.code == 401 || event.code == 404) {
            if (event.code == 401) {
                // A 401 whose response has none of the user headers only shows the error text; any
                // other 401 has its headers saved and is handed to the application's API error
                // handling.
                if (hasNoUserHeaders(event)) {
                    showMessage(error.message)
                    return
                }

                RunRunitApplication.getInstance().saveHeaderState(event)

                RunRunitApplication.getInstance().handleApiError(event)
            } else {
                showMessage(R.string.login_error_email)
            }
        } else {
            showMessage(error.message)
        }
    }

    /**
     * Set to true by successUI when a user event arrives, and reset in onCreate.
     */
    var userLoaded = false
    /**
     * Parsed from a document download URI and passed to the task wizard as the "document_id"
     * extra.
     */
    var documentId: Long = 0

    /**
     * Check if has any Intent to handle and redirect to proper
     * activity with the intent.
     */
    fun checkOpenIntent(openIntent: Intent) {
        // Intents with no data, or whose data is not a document download link, are opened
        // unchanged.
        if (Utils.isEmptyOrNull(openIntent.dataString) || !isDocumentDownloadIntent(openIntent)) {
            openAndFinish(openIntent, this)
            return
        }

        try {
            // Example: for ".../documents/42/download" the substring is "documents/42", which
            // becomes "42" and then 42. If a marker is missing, indexOf returns -1 and the
            // substring or toLong throws, which ends in the catch below.
            val uri = openIntent.dataString
                    ?: return openAndFinish(openIntent, this)

            // The document id sits between "documents/" and "/download".
            documentId = uri.substring(
                    uri.indexOf("documents/"),
                    uri.indexOf("/download")
            ).replace("documents/", "").toLong()
        } catch (exception: Exception) {
            Utils.logException("BaseLoginActivity.checkOpenIntent()", exception)

            openAndFinish(openIntent, this)
            return
        }

        // The request is enqueued asynchronously. A network failure or an empty body falls back to
        // opening the original intent.
        ApiClient.instance
                .createService(InterfaceDocuments::class.java)
                .fetch(documentId).enqueue(object : Callback<RealmAttachmentDocument> {
                    override fun onFailure(call: Call<RealmAttachmentDocument>, throwable: Throwable) {
                        openAndFinish(openIntent, this@BaseLoginActivity)
                    }

                    override fun onResponse(call: Call<RealmAttachmentDocument>, response: Response<RealmAttachmentDocument>) {
                        response.body()?.let { document ->
                            val localTask = realm.where(RealmTask::class.java)
                                    .equalTo("id", document.attachable_id).findFirst()

                            // A task cached in realm under the document's attachable_id is used if
                            // present; otherwise one is created from that id.
                            val task = if(localTask != null)
                                Task(localTask)
                            else
                                Task.create(document.attachable_id)

                            task.fetch()

                            TaskAttachmentList(task).refresh()

                            val intent = Intent(this@BaseLoginActivity, TaskShowWizardActivity::class.java)
                            intent.putExtra("task_uuid", task.uuid)
                            intent.putExtra("taskShowAction", TaskShowAction.TaskShowActionAttachment.value)
                            intent.putExtra("document_id", documentId)
                            // NEW_TASK with CLEAR_TASK replaces the whole back stack with the
                            // wizard.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                            openAndFinish(intent, this@BaseLoginActivity)
                        } ?: openAndFinish(openIntent, this@BaseLoginActivity)
                    }

                })
    }

    /**
     * Returns true when there are no headers, or when all three of X-User-Role, X-User-Lang and
     * X-Enterprise-Support-Phone are null or empty. Any one of them present gives false.
     */
    fun hasNoUserHeaders(event: JobEvent): Boolean {
        if (event.headers == null) {
            return true
        }

        val headers = event.headers

        return headers?.get("X-User-Role").isNullOrEmpty() &&
                headers?.get("X-User-Lang").isNullOrEmpty() &&
                headers?.get("X-Enterprise-Support-Phone").isNullOrEmpty()
    }

    /**
     * There are three guards before the redirect. It needs an auth token. It is skipped within
     * 10000 ms of the last unauthorized response; for example, a 401 four seconds ago gives a diff
     * of 4000 and returns. It runs only once per activity, because successUI can reach finishLogin
     * many times.
     */
    fun redirectToHome() {
        if (Utils.isEmptyOrNull(Session.getInstance().authToken)) {
            return
        }

        val lastUnauthorizedAt = RunRunitApplication.getInstance().getLastUnauthorizedAt()
        if (lastUnauthorizedAt != null) {
            val diff = Utils.diffBetweenDates(lastUnauthorizedAt,
                    Date(), TimeUnit.MILLISECONDS)
            if (diff < 10000) {
                return
            }
        }

        if (redirectedToHome) {
            return
        }

        redirectedToHome = true

        val intent = Intent(this, HomeActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // Copies the action and data of the intent that launched this activity, so
            // checkOpenIntent can still recognise a document download link.
            action = this@BaseLoginActivity.intent.action
            data = this@BaseLoginActivity.intent.data
        }

        checkOpenIntent(intent)
    }

    fun isDocumentDownloadIntent(intent: Intent): Boolean {
        val dataString = intent.dataString
        return if (dataString != null) {
            // This is only a loose substring test, so a URI can pass it and still fail the parse
            // in checkOpenIntent, which then opens the intent unchanged.
            dataString.contains("documents") && dataString.contains("download")

        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userLoaded = false

        // Registers the three model classes whose events successUI branches on.
        listenTo(
                RealmUser::class.java,
                RealmEnterprise::class.java,
                RealmToken::class.java
        )
    }

    /**
     * Start two factor authentication activity and return true if required.
     */
    fun startTwoFactorIfRequired(event: JobEvent) : Boolean {
        // All of these must hold: a 401, a payload containing the two-factor marker, and an
        // x-tfa-token-session header. Without the header it returns false and errorUI goes on with
        // normal error handling.
        if (event.code == 401 && event.payload != null) {
            val payload = event.payload as String

            if (payload.contains("two_factor_authentication_required", ignoreCase = true)) {
                val sessionToken = event.headers?.get("x-tfa-token-session")

                if (sessionToken != null) {
                    // Start two factor activity.
                    val intent = Intent(this, TwoFactorAuthenticationActivity::class.java)
                    intent.putExtra("ARG_SESSION_TOKEN", sessionToken)

                    startActivity(intent)
                    overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
                    return true
                }
            }
        }

        return false
    }

    /**
     * No-op hook for subclasses; errorUI calls it before anything else.
     */
    open fun hideProgress() { }

    @SuppressLint("MissingPermission")
    fun logLoginEvent() {
        val bundle = Bundle()
        bundle.putBoolean("success", true)

        // Add analytics event.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("login", bundle)
    }

    /**
     * Finishes login by redirecting to new activity (using a valid intent).
     */
    fun finishLogin() {
        // Refreshes the user and initial data, stops receiving default EventBus events, and
        // records the login time in milliseconds before redirecting.
        RunRunitApplication.getInstance().updateUserInfo()
        RunRunitApplication.getInstance().fetchInitialData()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        RunRunitApplication.getInstance().authPrefs.edit().putLong("logged_in_time", Date().time).apply()
        redirectToHome()
    }

    @Throws(JSONException::class)
    fun getJsonString(json: JSONObject, field: String): String {
        return json.getString(field)
    }

    /**
     * After a user event, the id, email and language of a valid session user are stored. An
     * enterprise event that is missing, invalid or has an empty id returns early, skipping
     * updateUI and token handling. For token events, "refreshToken" restores the session with
     * false, "login" and "loginGoogle" with true, and "reset" shows a message and goes back. Any
     * other subType does nothing.
     */
    override fun successUI(event: JobEvent) {
        val modelName = event.modelClass

        if (modelName == RealmUser::class.java.simpleName) {
            userLoaded = true

            val session = Session.getInstance()
            val sessionUser = session.sessionUser

            // An invalid session user returns before updateUI, so login cannot finish on this
            // event.
            if (!sessionUser.isValid) {
                return
            }

            // Save information into shared preferences.
            with(RunRunitApplication.getInstance().authPrefs.edit()) {
                putString("userId", sessionUser.id)
                putString("userEmail", sessionUser.email)
                putString("userLang", sessionUser.language)
                apply()
            }
        }

        if (modelName == RealmEnterprise::class.java.simpleName) {
            val session = Session.getInstance()
            val enterprise = session.enterprise ?: return

            if (!enterprise.isValid
                    || Utils.isEmptyOrNull(enterprise.id)) {
                return
            }
        }

        updateUI()

        if (modelName == RealmToken::class.java.simpleName && !Utils.isEmptyOrNull(event.subType)) {
            // Handle login and refresh access token.
            if (event.subType == "refreshToken") {
                RunRunitApplication.getInstance().restoreSession(false)
            } else if (event.subType == "login" || event.subType == "loginGoogle") {
                RunRunitApplication.getInstance().restoreSession(true)
            } else if (event.subType == "reset") {
                showMessage(R.string.info_loginResetPassword)
                onBackPressed()
            }
        }
    }

    /**
     * Save login access token into realm and shared preferences as well.
     */
    fun saveToken(loginToken: LoginToken?) : Boolean {
        try {
            // All realm changes happen in one transaction. A null loginToken yields null strings
            // and zero for expiresIn and createdAt.
            realm.beginTransaction()
            val token = RealmToken(loginToken?.accessToken,
                    loginToken?.refreshToken,
                    loginToken?.tokenType,
                    loginToken?.expiresIn ?: 0L,
                    loginToken?.createdAt ?: 0L)

            // Only the first stored token is deleted before the new one, with a fresh random uuid,
            // is copied in.
            if (realm.where(RealmToken::class.java).findAll().size > 0) {
                val oldToken = realm.where(RealmToken::class.java).findAll().first()
                if (oldToken != null) {
                    oldToken.deleteFromRealm()
                }
            }
            token.setUuid(UUID.randomUUID().toString())
            val accessToken = realm.copyToRealmOrUpdate(token)

            RunRunitApplication.getInstance().authPrefs.edit().run {
                putString("token_type", accessToken.getTokenType())
                putString("access_token", accessToken.getAccessToken())
                putString("refresh_token", accessToken.getRefreshToken())

                val calendar = Calendar.getInstance()
                // The expiry is now plus expiresIn seconds; for example, 3600 stores a time one
                // hour ahead in milliseconds.
                calendar.add(Calendar.SECOND, accessToken.getExpiresIn().toInt())
                putLong("expirationDate", calendar.timeInMillis)
                apply()
            }

            // Stored as "<tokenType> <accessToken>", for example "Bearer abc".
            Session.getInstance().authToken = "${accessToken.getTokenType()} ${accessToken.getAccessToken()}"

            // Mark the enterprise as updated, creating it when none is stored.
            val enterprise: RealmEnterprise = realm.where(RealmEnterprise::class.java).findFirst()
                    ?: RealmEnterprise(UUID.randomUUID().toString())

            enterprise.setIsUpdated(true)
            realm.copyToRealmOrUpdate(enterprise)
            realm.commitTransaction()

        } catch (t: Exception) {
            Utils.logException("${javaClass.simpleName}:saveToken()", t)
            if (realm.isInTransaction())
                realm.cancelTransaction()
            return false

        } finally {
            // The activity's realm is closed after both success and failure.
            if (!realm.isClosed)
                realm.close()
        }
        return true
    }

    fun trackLoginIfNeeded() {
        // Skipped in unit tests and debug builds, and when loginType is empty.
        if (!Utils.isUnitTestOrDebug() && !Utils.isEmptyOrNull(loginType)) {
            logLoginEvent()
        }
    }

    /**
     * Login finishes only once the session user is valid. successUI calls this after every event
     * it accepts.
     */
    override fun updateUI() {
        if (!Session.getInstance().sessionUserIsValid()) {
            return
        }

        finishLogin()
    }

    /**
     * Starts the intent from the given activity, but the transition and finish() apply to this
     * activity.
     */
    fun openAndFinish(intent: Intent, activity: Activity) {
        trackLoginIfNeeded()

        activity.startActivity(intent)
        overridePendingTransition(R.anim.activity_enter, R.anim.activity_exit)
        finish()
    }
}
