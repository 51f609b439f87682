/*
 * A sign-up step where the user names a team and lists email rows to invite, then submits a
 * sign-up-complete request and moves to onboarding. initVariables seeds the invite rows, binds the
 * recycler view and wires the buttons, and watchTeamName keeps the Next button enabled only while
 * the team name is non-blank. Row edits and deletions arrive as TypedPayload events on the default
 * EventBus and change invitedUsers, the list the adapter was built with. On Next the request is
 * built, filled, the screen is blocked and the call is enqueued. Success stores the user and
 * enterprise, runs completeSignUp and then opens OnboardActivity, while any failure only unlocks
 * the screen.
 */
package app.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.interfaces.modelrest.InterfaceLogin
import com.brivinia.runrunit.model.Enterprise
import com.brivinia.runrunit.model.SignUpCompleteResponse
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.post.SignUpComplete
import com.brivinia.runrunit.model.realm.ClientJson
import com.brivinia.runrunit.model.realm.ProjectJson
import com.brivinia.runrunit.model.realm.TaskStatusJson
import com.brivinia.runrunit.model.realm.TeamSignUpCompleteJson
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserInvite
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.OnboardActivity
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontEditView
import com.brivinia.runrunit.views.widgets.FontTextView
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout
import app.JobEvent
import app.TypedPayload
import app.emoji.ApiClient
import app.ui.adapters.InviteUserAdapter
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InviteUserFragment : SlidingPanelFragment() {

    /**
     * Assigned in initVariables only when an activity is attached, and read by the enterprise
     * image's click handler.
     */
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Set from a successful sign-up response and then read by completeSignUp, trackSignUpEvent and
     * saveUserPreferences.
     */
    private var user: User? = null
    private var enterprise: Enterprise? = null
    /**
     * Created in setupRecyclerView, so the add button and the event handler, which both call
     * notifyDataSetChanged, need that call to have run first.
     */
    lateinit var adapter: InviteUserAdapter

    /**
     * The list handed to the adapter and later placed in the request as invited_users, so rows
     * added, replaced or removed here are what gets submitted.
     */
    private var invitedUsers: ArrayList<PresentationUserInvite> = ArrayList()
    /**
     * Upper bound on invite rows: once the list reaches this size, the add button is hidden and
     * further taps add nothing.
     */
    private var maxInvites = 10
    /**
     * Set only when validation finds an empty name, and never reset to null. While it is null,
     * scrollToTeamNameError does nothing.
     */
    private var teamNameLayout: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    /**
     * Starts with Next disabled, and all wiring sits inside activity?.let, so nothing is bound if
     * no activity is attached.
     */
    override fun initVariables() {
        setNextButtonState(false)
        activity?.let {
            supportFragmentManager = it.supportFragmentManager
            // ADJUST_PAN pans the window for the keyboard instead of resizing the layout.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Seeds three blank rows only when the list is empty, so running this again keeps rows
            // already entered instead of appending three more.
            if (invitedUsers.isEmpty()) {
                invitedUsers.apply {
                    add(PresentationUserInvite(""))
                    add(PresentationUserInvite(""))
                    add(PresentationUserInvite(""))
                }
            }
            setupRecyclerView(invitedUsers, ctx)
            // Reuses an EnterpriseSignUpFragment already registered under its class simple name as
            // tag, or else creates one with empty arguments.
            requireView().findViewById<ImageView>(R.id.imgEnterpriseSignUp).setOnClickListener {
                val enterpriseSignInFragment = supportFragmentManager.findFragmentByTag(
                    EnterpriseSignUpFragment::class.java.simpleName,
                ) ?: EnterpriseSignUpFragment().apply { arguments = Bundle() }
                Utils.moveFragment(enterpriseSignInFragment, supportFragmentManager, true, true)
            }
            requireView().findViewById<FontTextView>(R.id.btnAddUser).setOnClickListener {
                // Example: with 9 rows a tap appends the tenth and hides the button; with 10 rows
                // a tap changes nothing.
                if (invitedUsers.size < maxInvites) {
                    invitedUsers.add(invitedUsers.size, PresentationUserInvite(""))
                    adapter.notifyDataSetChanged()
                    if (invitedUsers.size == maxInvites) {
                        requireView().findViewById<FontTextView>(R.id.btnAddUser).visibility = View.GONE
                    }
                }
            }
            // The team name is checked first, so an empty name only scrolls to its error. A true
            // result from checkInternetMessage ends the click without sending. Otherwise
            // populateSignUp must run after buildSignUpComplete, because the built request holds
            // an empty team name and user list.
            requireView().findViewById<FontButtonView>(R.id.btnNext).setOnClickListener {
                when {
                    !hasValidTeamName() -> scrollToTeamNameError()
                    checkInternetMessage() -> return@setOnClickListener
                    else -> {
                        val signUpComplete = buildSignUpComplete()
                        populateSignUp(signUpComplete)
                        waitingUI()
                        submitSignUp(signUpComplete)
                    }
                }
            }
            watchTeamName()
        }
    }

    /**
     * Each text change after the initial value re-runs validation, which also sets or clears the
     * field's error, and then enables or disables Next. Until the first edit the button stays
     * disabled as set in initVariables. The combiner's result is not used by the subscriber.
     */
    fun watchTeamName(): io.reactivex.disposables.Disposable {
        val teamNameChanges =
            com.jakewharton.rxbinding2.widget.RxTextView.textChanges(requireView().findViewById<FontEditView>(R.id.txtTeamName)).skipInitialValue()
        return io.reactivex.Observable.combineLatest(
            teamNameChanges,
            teamNameChanges,
            { _, _ -> hasValidTeamName() },
        ).subscribe { setNextButtonState(hasValidTeamName()) }
    }

    /**
     * The request runs asynchronously through Retrofit's enqueue. Both a transport failure and a
     * non-2xx response go to onSignUpFailed.
     */
    private fun submitSignUp(signUpComplete: SignUpComplete) {
        ApiClient.instance.createService(InterfaceLogin::class.java).signUpComplete(signUpComplete)
            .enqueue(object : Callback<SignUpCompleteResponse> {
                override fun onFailure(call: Call<SignUpCompleteResponse>, throwable: Throwable) {
                    onSignUpFailed()
                }

                override fun onResponse(
                    call: Call<SignUpCompleteResponse>,
                    response: Response<SignUpCompleteResponse>,
                ) {
                    if (response.isSuccessful) {
                        user = User(response.body()?.user)
                        enterprise = Enterprise(response.body()?.enterprise)
                        // completeSignUp fills the session before navigateToOnboard starts the
                        // next activity and finishes this one.
                        completeSignUp()
                        navigateToOnboard()
                    } else {
                        onSignUpFailed()
                    }
                }
            })
    }

    /**
     * Replaces the placeholders from buildSignUpComplete with the live invite list and the trimmed
     * team name.
     */
    private fun populateSignUp(signUpComplete: SignUpComplete) {
        signUpComplete.invited_users = invitedUsers
        signUpComplete.team.name =
            requireView().findViewById<FontEditView>(R.id.txtTeamName).text.toString().trim()
    }

    /**
     * Centres the team name layout in the viewport. Example: top 400, bottom 520 and scroll view
     * height 600 give (920 − 600) / 2 = 160, so the visible span 160..760 has its middle at 460,
     * the layout's middle.
     */
    private fun scrollToTeamNameError() {
        teamNameLayout?.let {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollTo(
                0,
                (it.top + it.bottom - requireView().findViewById<NestedScrollView>(R.id.scrollView).height) / 2,
            )
        }
    }

    /**
     * CLEAR_TOP with NEW_TASK plus finish() leaves no sign-up screen behind OnboardActivity.
     */
    private fun navigateToOnboard() {
        val i = Intent(ctx, OnboardActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        activity?.finish()
    }

    /**
     * Logs a "sign_up" analytics event with both ids, but only outside unit tests and debug and
     * only once both user and enterprise are set.
     */
    fun trackSignUpEvent() {
        if (!Utils.isUnitTestOrDebug() && user != null && enterprise != null) {
            val bundle = Bundle().apply {
                putBoolean("success", true)
                putString("user_id", user?.id)
                putString("enterprise_id", enterprise?.id)
            }
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent("sign_up", bundle)
            }
        }
    }

    /**
     * Each call builds a new adapter over the given list and replaces the one on the recycler
     * view.
     */
    fun setupRecyclerView(
        inviteUsers: ArrayList<PresentationUserInvite>,
        ctx: Context,
    ) {
        adapter = InviteUserAdapter(ctx, inviteUsers)
        requireView().findViewById<CustomRecyclerView>(R.id.recyclerView).run {
            this.adapter = this@InviteUserFragment.adapter
            layoutManager = LinearLayoutManager(ctx)
        }
    }

    /**
     * Applies the enable or disable Paris style and sets clickable and enabled to match, so a
     * disabled Next ignores taps.
     */
    private fun setNextButtonState(isValid: Boolean) {
        when (isValid) {
            true -> {
                com.airbnb.paris.Paris.style(requireView().findViewById<FontButtonView>(R.id.btnNext))
                    .apply(R.style.button_next_enable)
                    .also {
                        requireView().findViewById<FontButtonView>(R.id.btnNext).apply {
                            isClickable = true
                            isEnabled = true
                        }
                    }
            }
            else -> {
                com.airbnb.paris.Paris.style(requireView().findViewById<FontButtonView>(R.id.btnNext))
                    .apply(R.style.button_next_disable)
                    .also {
                        requireView().findViewById<FontButtonView>(R.id.btnNext).apply {
                            isClickable = false
                            isEnabled = false
                        }
                    }
            }
        }
    }

    private fun hasValidTeamName(): Boolean = validateTeamName()

    /**
     * Trims characters at or below space, so "   " counts as empty. It then shows the error and
     * remembers the layout for scrolling. A non-empty name clears the error. Returns true when the
     * name is non-empty.
     */
    fun validateTeamName(): Boolean {
        var hasError = false

        val teamName =
            requireView().findViewById<FontEditView>(R.id.txtTeamName).text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(teamName)) {
            hasError = true
            val msg = ctx.resources.getString(R.string.info_incorrect_team_name)
            requireView().findViewById<RunrunitTextInputLayout>(R.id.linearTeamName).error =
                msg

            teamNameLayout =
                requireView().findViewById<RunrunitTextInputLayout>(R.id.linearTeamName)
        } else {
            requireView().findViewById<RunrunitTextInputLayout>(R.id.linearTeamName).error =
                null
        }
        return !hasError
    }

    /**
     * Builds the fixed defaults: one client holding one project, and three default task statuses
     * in the order not_assigned, assigned, done, each with a localized name. Team name and invite
     * list are left empty for populateSignUp to fill.
     */
    private fun buildSignUpComplete(): SignUpComplete {
        val team = TeamSignUpCompleteJson("")
        val users = ArrayList<PresentationUserInvite>()
        val clientName = ctx.resources.getString(R.string.client01_name)
        val projectName = ctx.resources.getString(R.string.project01_name)
        val projectList = ArrayList<ProjectJson>()
        projectList.add(ProjectJson(projectName))
        val clients = ArrayList<ClientJson>()
        clients.add(ClientJson(clientName, projectList))
        val taskStatusJsonList = ArrayList<TaskStatusJson>()
        val taskNotAssignedStatusName =
            ctx.resources.getString(R.string.default_stages_not_assigned)
        val notAssignedStatusJson =
            TaskStatusJson("not_assigned", is_default = true, name = taskNotAssignedStatusName)
        val taskAssignedStatusName = ctx.resources.getString(R.string.default_stages_assigned)
        val assignedStatusJson =
            TaskStatusJson("assigned", is_default = true, name = taskAssignedStatusName)
        val taskDoneStatusName = ctx.resources.getString(R.string.default_stages_done)
        val doneStatusJson =
            TaskStatusJson("done", is_default = true, name = taskDoneStatusName)
        taskStatusJsonList.add(notAssignedStatusJson)
        taskStatusJsonList.add(assignedStatusJson)
        taskStatusJsonList.add(doneStatusJson)
        return SignUpComplete(team, users, clients, taskStatusJsonList)
    }

    /**
     * Restores the form only; no error message is shown here.
     */
    fun onSignUpFailed() {
        unlockScreen()
    }

    /**
     * Writes id, email and language with apply(), so the write is asynchronous. Nothing is written
     * when user is null.
     */
    fun saveUserPreferences() {
        val authPrefs = RunRunitApplication.getInstance().authPrefs
        val prefsEditor = authPrefs.edit()

        user?.let { user ->
            prefsEditor.putString("userId", user.id.toString())
            prefsEditor.putString("userEmail", user.email.toString())
            prefsEditor.putString("userLang", user.language.toString())
            prefsEditor.apply()
        }
    }

    /**
     * Saves and fetches the user, fetches a newly created Enterprise rather than the enterprise
     * field, and fills the session. It then logs analytics, stores preferences and opens a new
     * user session. The request cache is cleared before fetchInitialData runs.
     */
    private fun completeSignUp() {
        user?.apply {
            save()
            fetch()
        }
        Enterprise.create().fetch()
        Session.getInstance().user = user
        Session.getInstance().enterprise = enterprise

        trackSignUpEvent()
        saveUserPreferences()
        Session.getInstance().createNewUserSession()
        RunRunitApplication.getInstance().requestCache.clear()
        RunRunitApplication.getInstance().fetchInitialData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        view = inflater.inflate(R.layout.fragment_invite_user, container, false)
        super.onCreateView(view)

        // The isRegistered guard keeps a recreated view from registering this instance with
        // EventBus a second time.
        if (!(de.greenrobot.event.EventBus.getDefault().isRegistered(this))) {
            de.greenrobot.event.EventBus.getDefault().register(this)
        }
        return view
    }

    override fun setUIEvents() {
        requireView().findViewById<FontEditView>(R.id.txtTeamName).requestFocus()
    }

    override fun setData() {
    }

    override fun updateUI() {
    }

    /**
     * The field count must be a valid index into invitedUsers. An edit replaces that row without
     * notifying the adapter. A delete removes it, refreshes the list and shows the add button
     * again, since the count is now below maxInvites.
     */
    fun onEventMainThread(typedPayload: TypedPayload) {
        when (typedPayload.type) {
            "UserInviteAdapter" -> {
                invitedUsers[typedPayload.count] = typedPayload.payload as PresentationUserInvite
            }
            "UserInviteAdapterDelete" -> {
                invitedUsers.removeAt(typedPayload.count)
                adapter.notifyDataSetChanged()
                requireView().findViewById<FontTextView>(R.id.btnAddUser)
                    .visibility = View.VISIBLE
            }
        }
    }

    override fun waitingUI() {
        blockScreen()
    }

    override fun errorUI(event: JobEvent) {
    }

    override fun successUI(event: JobEvent) {
    }

    /**
     * Ignores the views passed in and always blocks the same fixed set. It also relabels Next with
     * the starting text and dims the layout to half opacity.
     */
    override fun blockScreen(vararg views: View) {
        super.blockScreen(
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout),
            requireView().findViewById<CustomRecyclerView>(R.id.recyclerView),
            requireView().findViewById<FontButtonView>(R.id.btnNext),
            requireView().findViewById<FontEditView>(R.id.txtTeamName),
            requireView().findViewById<RunrunitTextInputLayout>(R.id.linearTeamName),
            requireView().findViewById<NestedScrollView>(R.id.scrollView),
        )
        requireView().findViewById<FontButtonView>(R.id.btnNext).apply {
            text = ctx.resources.getString(R.string.starting)
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).apply {
            alpha = 0.5f
        }
    }

    /**
     * Reverses blockScreen on the same fixed views, restoring the create label and full opacity.
     */
    override fun unlockScreen(vararg views: View) {
        super.unlockScreen(
            requireView().findViewById<ConstraintLayout>(R.id.constraintLayout),
            requireView().findViewById<CustomRecyclerView>(R.id.recyclerView),
            requireView().findViewById<FontButtonView>(R.id.btnNext),
            requireView().findViewById<FontEditView>(R.id.txtTeamName),
            requireView().findViewById<RunrunitTextInputLayout>(R.id.linearTeamName),
            requireView().findViewById<NestedScrollView>(R.id.scrollView),
        )
        requireView().findViewById<FontButtonView>(R.id.btnNext).apply {
            text = ctx.resources.getString(R.string.action_create)
        }
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).apply {
            alpha = 1f
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
