/*
 * Shows a task's description in a WebView and controls a timed edit lock on it. initVariables
 * builds the task from the fragment arguments and starts a fetch. Each fetch result arrives in
 * onEventMainThread, which checks whether another user holds the lock and loads the page. It may
 * also start a countdown that locks the description for this user once the other lock runs out.
 * onResume locks and refetches, and onPause stops the countdown and unlocks. Text edited in the
 * page comes back through sendData, which saves it on a single background thread.
 */
package app.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.TaskDescription
import com.brivinia.runrunit.model.TaskPermissions
import com.brivinia.runrunit.model.helper.JobState
import com.brivinia.runrunit.model.helper.RunrunitError
import com.brivinia.runrunit.model.helper.TaskDescriptionEdition
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmTaskDescription
import com.brivinia.runrunit.utils.Session
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import io.realm.Realm
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.JobEvent
import app.emoji.ApiClient
import app.util.AccountSlugs
import app.ui.binding.TaskCreateWizardDescriptionBinding
import app.dialogs.AlertDialogCallback
import app.dialogs.AlertDialog
import app.dialogs.AlertMessageDialog
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs

class TaskDescriptionFragment : SlidingPanelFragment() {

    /**
     * binding is non-null only from onCreateView until onDestroyView, and requireBinding throws
     * outside that window.
     */
    private var binding: TaskCreateWizardDescriptionBinding? = null

    private val requireBinding: TaskCreateWizardDescriptionBinding
        get() = binding!!

    /**
     * task is built in initVariables, from a non-zero "task_id" argument or otherwise from the
     * parcelled "task".
     */
    private var task: Task? = null
    private var taskId: Long? = null
    /**
     * When set before a fetch, the next successful result loads the WebView once and then clears
     * this flag.
     */
    private var shouldLoadDescription = false
    private var hasPermission = false
    private var editable = false
    private var countingDown = false
    /**
     * Once an error dialog has been shown, later fetch errors show no more dialogs, and nothing
     * here resets the flag.
     */
    private var errorShown = false
    private var countdownTimer: CountDownTimer? = null
    private lateinit var errorDialog: AlertMessageDialog

    /**
     * A single thread runs the sendData saves one at a time, in the order the page sends them, and
     * it is created on first use.
     */
    private val executor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    private fun lockEditing() {
        // Passing true also refetches, so the result checks the lock again in onEventMainThread.
        applyEdition(TaskDescriptionEdition.LOCK, true)
    }

    private fun showErrorDialog(error: String) {
        val alertDialogCallback = object : AlertDialogCallback {
            override fun onPositiveAction() {
                errorDialog.dismiss()
            }

            override fun onNegativeAction() {
                errorDialog.dismiss()
            }
        }
        // Only a positive label is given, and both callbacks simply dismiss the dialog.
        val alertDialogModel = AlertDialog(ctx, ctx.getString(R.string.watch_out), error, ctx.getString(R.string.action_ok), null, alertDialogCallback)
        errorDialog = AlertMessageDialog(alertDialogModel)
        errorDialog.show()
        errorShown = true
    }

    // Waits out the rest of another editor's lock, then locks the description for this user
    private fun startLockCountdown(lockedTime: Long) {
        // The flag keeps repeated fetch results from stacking timers. lockedTime is seconds since
        // the other lock was taken: a lock taken 20 s ago gives a 40 s wait, and one taken 60 s
        // or more ago gives none.
        if(!countingDown) {
            startCountdownTimer(maxOf(0L, 60-lockedTime))
        }
    }

    private fun startCountdownTimer(timeInSeconds: Long) {
        // The timer ticks every second but only onFinish acts, so a 40 s wait becomes a 40000 ms
        // timer.
        countdownTimer = object : CountDownTimer(timeInSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // The timer can outlive the fragment, so onFinish does nothing unless the fragment
                // is still added.
                if(isAdded) {
                    countingDown = false
                    // The flag makes the fetch started by lockEditing reload the page with the
                    // latest text.
                    shouldLoadDescription = true
                    lockEditing()
                }
            }
        }
        countdownTimer?.start()
        countingDown = true
    }

    private fun cancelCountdown() {
        if (countingDown) {
            countdownTimer?.cancel()
            countingDown = false
        }
    }

    @SuppressLint("CheckResult", "RestrictedApi")
    private fun applyEdition(taskDescriptionEdition: TaskDescriptionEdition, isRefreshing: Boolean = false) {
        // Without permission, no lock, unlock or fetch is sent.
        if (hasPermission) {
            // The wrapper reuses the task's existing description model. Otherwise it creates one,
            // ties it to the task id and attaches it to the task, so later lookups in this class
            // find the same model.
            val taskDescription = task?.let { currentTask ->
                currentTask.description?.let {
                    TaskDescription(it)
                } ?: TaskDescription.create().also {
                    it?.taskId = currentTask.id
                    currentTask.description = it?.model
                }
            }
            taskDescription?.apply {
                when (taskDescriptionEdition) {
                    TaskDescriptionEdition.LOCK -> {
                        lockEdit()
                    }
                    TaskDescriptionEdition.UNLOCK -> {
                        unlockEdit()
                    }
                }
            }
            // Only the LOCK callers pass true, and the fetch result comes back through
            // onEventMainThread.
            if(isRefreshing) taskDescription?.fetch()
        }
    }

    override fun setData() {
        val taskDescription = task?.let { currentTask ->
            currentTask.description?.let {
                TaskDescription(it)
            } ?: TaskDescription.create().also {
                it?.taskId = currentTask.id
                currentTask.description = it?.model
            }
        }
        // The trim drops characters up to and including a space at both ends, and each newline
        // then becomes a line-break tag, so "a\nb" is stored as "a<br />b".
        var text = requireBinding.description.text.toString().trim { it <= ' ' }
        text = text.replace("\\n".toRegex(), "<br />")
        taskDescription?.description = text
        taskDescription?.save()
        // The text is always saved, but put runs only for a description with a positive id.
        if (taskDescription != null && taskDescription.id > 0)
            taskDescription.put()
    }

    override fun successUI(event: JobEvent) {}

    override fun errorUI(event: JobEvent) {}

    // Only the user holding the lock may edit; others get a read-only view until the lock runs out
    private fun checkEditable(taskDescription: TaskDescription): Boolean {
        val date: Date? = taskDescription.lockedAt
        // The lock counts against this user only when a lock time exists and someone else is the
        // editor. In any other case the description is editable.
        if (date != null && taskDescription.currentEditorId != Session.getInstance().sessionUser.id) {
            var editable = false
            val locked = Calendar.getInstance()
            locked.time = date
            val lock = Calendar.getInstance()
            // The lock age is in whole seconds. abs makes a lock time later than the device clock
            // count the same as an earlier one: a lock taken at 10:00:00 and checked at 10:00:20
            // gives 20.
            val ll: Long = abs((locked.time.time - lock.time.time) / 1000)
            // The page is loaded here at once, so the other editor's text shows during the wait.
            loadDescriptionWebView(taskDescription.description)
            startLockCountdown(ll)
            return editable
        }
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadDescriptionWebView(description: String?) {
        // The flag is read when the page is set up and handed to the page script once loading
        // finishes.
        val canEdit = hasPermission && editable
        val url = ApiClient.serverUrl("https://tasks.example/${AccountSlugs.slug()}/mobile_description")
        val webView = requireBinding.webView
        webView.settings.javaScriptEnabled = true
        // The page reaches sendData through the name "Android".
        webView.addJavascriptInterface(this, "Android")
        webView.loadUrl(url)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, weburl: String) {
                if (isAdded) {
                    binding?.progressBar?.visibility = View.INVISIBLE
                    // JSONObject.quote turns the text into a quoted, escaped script string, so a"b
                    // is passed as "a\"b". A null description is passed as an empty template
                    // string.
                    description?.let { desc ->
                        view.evaluateJavascript("javascript:showDescription(${JSONObject.quote(desc)}, 'android', $canEdit)") {}
                    } ?: view.evaluateJavascript("javascript:showDescription(``, 'android', $canEdit)") {}
                }
            }
        }
    }

    @SuppressLint("CheckResult", "RestrictedApi")
    override fun initVariables() {
        // The permission check below uses the description field of the task.
        val taskPermissions = TaskPermissions(true)
        requireBinding.progressBar.visibility = View.VISIBLE
        arguments?.let {
            // A task_id of 0 counts as absent, and the parcelled "task" is used instead.
            taskId = it.getLong("task_id", 0)
            task = if (taskId != 0L)
                Task(taskId!!)
            else
                it.getParcelable("task")
        }
        task?.let { task ->
            val taskDescription = task.description?.let {
                TaskDescription(it)
            } ?: TaskDescription.create().also {
                it?.taskId = task.id
                task.description = it?.model
            }

            hasPermission = taskPermissions.checkPermission("description", task, "task").isCan

            requireBinding.buttonOk.setOnClickListener {
                activity?.onBackPressed()
            }

            // The first successful fetch loads the page.
            shouldLoadDescription = true
            taskDescription?.fetch()
            // Returning skips the back press below, which runs only when no task could be built
            // and so closes the screen.
            return
        }
        activity?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TaskCreateWizardDescriptionBinding.inflate(inflater, container, false)

        view = binding!!.root
        // The base class receives the root view only after the binding has inflated it.
        super.onCreateView(view)
        listenTo(RealmTask::class.java)
        return view
    }

    override fun setUIEvents() {}

    override fun updateUI() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    override fun onEventMainThread(event: JobEvent?) {
        // Only events for the description model are handled here, and other model classes are
        // ignored.
        if (event != null && event.modelClass == RealmTaskDescription::class.java.simpleName) {
            when (event.state) {

                JobState.SUCCESS -> {
                    val taskDescription = task?.let { currentTask ->
                        currentTask.description?.let {
                            TaskDescription(it)
                        } ?: TaskDescription.create().also {
                            it?.taskId = currentTask.id
                            currentTask.description = it?.model
                        }
                    }
                    if(taskDescription != null && taskDescription.isValid) {
                        // editable is computed again on every successful fetch, and the page is
                        // loaded at most once per set flag.
                        editable = checkEditable(taskDescription)
                        if (shouldLoadDescription) {
                            loadDescriptionWebView(taskDescription.description)
                            shouldLoadDescription = false
                        }
                    }
                }

                JobState.ERROR -> {
                    // A fetch error shows at most one dialog over the fragment's life.
                    if(!errorShown) showErrorDialog(RunrunitError(ctx, event).message)
                }

                else -> {
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away keeps onFinish from locking without a view.
        cancelCountdown()
        super.onDestroyView()
        binding = null
    }

    // Called from the description web page through the "Android" interface
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun sendData(d: String?) {
        executor.execute {
            // runCatching drops any failure, so a failed save changes nothing and reports nothing.
            runCatching {
                // A Realm instance belongs to one thread, so one is opened on the executor thread
                // for the model calls, and use closes it afterwards.
                Realm.getDefaultInstance().use { _ ->
                    val task: Task? = arguments?.let {
                        taskId = it.getLong("task_id", 0)
                        if (taskId != 0L)
                            Task(taskId!!)
                        else
                            it.getParcelable("task")
                    }
                    val taskDescription = task?.let { currentTask ->
                        currentTask.description?.let {
                            TaskDescription(it)
                        } ?: TaskDescription.create().also {
                            it?.taskId = currentTask.id
                            currentTask.description = it?.model
                        }
                    }
                    taskDescription?.apply {
                        description = d
                        save()
                    }
                    // Like setData, put runs only for a description with a positive id.
                    taskDescription?.takeIf { it.id > 0 }?.put()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lock is held only while the fragment is resumed; onPause releases it.
        // The fetch checks the lock again and restarts the countdown stopped in onPause.
        applyEdition(TaskDescriptionEdition.LOCK, true)
        showKeyboard(requireBinding.description)
        // One second after resuming, the sliding panel is hidden if it exists.
        slidingLayout?.let {
            launch {
                delay(1000)
                it.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            }
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        cancelCountdown()
        // The unlock passes no refresh flag, so no fetch follows it.
        applyEdition(TaskDescriptionEdition.UNLOCK)
    }

    override fun onDetach() {
        super.onDetach()
        // The timer is cancelled and onFinish is then called directly, and that call acts only if
        // isAdded is still true.
        countdownTimer?.apply {
            cancel()
            onFinish()
        }
    }

    companion object
}
