/*
 * Fragment for the assignee step of task creation and editing: a users tab and a teams tab share
 * one RecyclerView, and the adapter on it is swapped per tab, while a horizontal strip shows the
 * users picked so far. The presenter is injected in onCreateView and bound in onViewCreated, so
 * injection must finish first. It drives the screen through the view-interface overrides here, and
 * setupAdapter has to run before anything that touches the lateinit adapters. Row clicks arrive as
 * TypedPayload events in onEventMainThread, which edits the selected-user collection and the
 * select/enable flags on user rows, then refreshes through updateAssignmentsView. Next hands the
 * picked users or the picked team id to presenter.onNextStep.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Enterprise
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.Workflow
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.tasks.create.assignments.di.DaggerResponsibleComponent
import com.brivinia.runrunit.tasks.create.assignments.di.ResponsibleModule
import com.brivinia.runrunit.tasks.create.assignments.presentation.adapter.PresentationPartnerTeamAdapterDelegate
import com.brivinia.runrunit.tasks.create.assignments.presentation.adapter.PresentationUserSelectTeamAdapterDelegate
import com.brivinia.runrunit.tasks.create.assignments.presentation.adapter.PresentationUserTeamAdapterDelegate
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.presenter.TaskAssignmentsWizardPresenter
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment
import com.brivinia.runrunit.utils.BlankStateView
import com.brivinia.runrunit.utils.ResultCodes
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.AssignmentsActivity
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity
import com.brivinia.runrunit.views.activities.UserDetailActivity
import com.brivinia.runrunit.views.widgets.RunrunitSearchView
import app.TypedPayload
import app.listeners.DialogActionListener
import app.ui.search.SearchQueryListener
import app.notification.redirect.UserActions
import app.ui.adapters.CollectionAdapter
import app.dialogs.AlertDialogCallback
import app.dialogs.MyTeamOptionsDialog
import app.dialogs.AlertMessageDialog
import app.dialogs.UpgradePlanDialog
import app.ui.fragments.SlidingPanelFragment
import com.brivinia.runrunit.core.defaults.DefaultValues
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import de.greenrobot.event.EventBus
import io.realm.RealmList
import io.intercom.android.sdk.Intercom
import javax.inject.Inject

// The views of fragment_task_create_assignments, looked up in the fragment's view.
private val Fragment.tabLayout: TabLayout get() = requireView().findViewById(R.id.tabLayout)
/**
 * Each accessor calls requireView, so it throws before the view exists or after it is destroyed,
 * and it repeats the lookup on every access.
 */
private val Fragment.label_assignee: View get() = requireView().findViewById(R.id.label_assignee)
private val Fragment.recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
private val Fragment.recyclerViewAssigneeSelect: RecyclerView get() = requireView().findViewById(R.id.recyclerViewAssigneeSelect)
private val Fragment.svUser: RunrunitSearchView get() = requireView().findViewById(R.id.svUser)
private val Fragment.imgBack: View get() = requireView().findViewById(R.id.imgBack)
private val Fragment.imgClose: View get() = requireView().findViewById(R.id.imgClose)
private val Fragment.btnNext: View get() = requireView().findViewById(R.id.btnNext)
private val Fragment.containerSwitchAssigneeMe: View get() = requireView().findViewById(R.id.containerSwitchAssigneeMe)
private val Fragment.switchAssigneeMe: CompoundButton get() = requireView().findViewById(R.id.switchAssigneeMe)
private val Fragment.rlTaskCreateAssignmentsTitleMessage: RelativeLayout get() = requireView().findViewById(R.id.rlTaskCreateAssignmentsTitleMessage)

class TaskAssignmentsWizardFragment : SlidingPanelFragment(),
    TabLayout.OnTabSelectedListener, TaskAssignmentsWizardView {

    // adapterTeam and adapterUser both target recyclerView and share blankStateView;
    // updateTeamAdapter and updateUserAdapter decide which one is attached.
    private lateinit var adapterTeam: CollectionAdapter<PresentationPartnerTeam>
    private lateinit var adapterUser: CollectionAdapter<PresentationUserTeam>
    // Removals from the selection go through adapterSelectedUser.collection.list, while additions
    // and membership checks use presentationUserSelectTeamCollection.list.
    private lateinit var adapterSelectedUser: CollectionAdapter<PresentationUserTeam>

    @Inject
    override lateinit var presenter: TaskAssignmentsWizardPresenter

    // Simple class name of the hosting activity, set in setupView; the Close listener compares it
    // with TaskCreateWizardActivity.
    private lateinit var activityName: String
    // Taken from the activity in setupView and used to find or move the next wizard fragments.
    private lateinit var supportFragmentManager: FragmentManager
    private lateinit var presentationUserSelectTeamCollection: PresentationUserTeamCollection
    // Sticky-header decoration for the user list; it is removed before the team list is shown and
    // replaced when the user list returns, so headers never stack.
    private lateinit var headerUser: StickyRecyclerHeadersDecoration
    // Both dialogs are kept in fields so their own button callbacks can dismiss them.
    private lateinit var upgradePlan: UpgradePlanDialog
    private lateinit var planRestriction: AlertMessageDialog
    private val extraType = "type"
    private val extraUserUuid = "user_uuid"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is stored and handed to the base class before injection, and injection runs
        // here so the presenter exists when onViewCreated binds it.
        val view = inflater.inflate(R.layout.fragment_task_create_assignments, container, false)
        this.view = view
        super.onCreateView(view)
        injectDependencies()
        return this.view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPresenter()
    }

    // Only unregisters; the isRegistered check skips unregister when the fragment was never
    // registered.
    override fun checkHasEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun bindPresenter() {
        // The super<...> qualifier picks the interface's default over any SlidingPanelFragment
        // version.
        super<TaskAssignmentsWizardView>.bindPresenter()
    }

    override fun unbindPresenter() {
        super<TaskAssignmentsWizardView>.unbindPresenter()
    }

    // With null arguments the safe call yields null and toString() returns the text "null", not
    // the INVALID default.
    override fun getTypeInBundle(): String {
        return arguments?.getString(extraType, DefaultValues.INVALID.asString()).toString()
    }

    // A nonzero TASK_ID wins: with task_id 42 this returns a new Task(42), ignoring any EXTRA_TASK
    // parcel. A missing key reads as 0 and falls back to the parcel. Each call builds a new
    // object.
    override fun getTaskInBundle(): Task? {
        return if (arguments != null && arguments?.getLong(TASK_ID) != 0L) {
            Task(arguments?.getLong(TASK_ID)!!)
        } else {
            arguments?.getParcelable(EXTRA_TASK)
        }
    }

    override fun getTypeActionInBundle(): String {
        return arguments?.getString(EXTRA_TYPE_ACTION, DefaultValues.INVALID.asString()).toString()
    }

    // The !! throws a NullPointerException when the fragment has no arguments.
    override fun getTransferToAssigneeInBundle(): Boolean {
        return arguments?.getBoolean(TRANSFER_TO_ASSIGNEES, DefaultValues.INVALID.asBoolean())!!
    }

    override fun getWorkflowInBundle(): Workflow? {
        return arguments?.getParcelable(EXTRA_WORKFLOW)
    }

    override fun getShowDialogConfirmationActionInBundle(): Boolean {
        return arguments?.getBoolean(EXTRA_SHOW_DIALOG_CONFIRMATION, DefaultValues.INVALID.asBoolean())!!
    }

    // position indexes whichever adapter's collection backs the current list, so it is only
    // meaningful while the team list is shown.
    override fun getTeamClicked(position: Int): PresentationPartnerTeam {
        return adapterTeam.getItem(position)
    }

    override fun getUserClicked(position: Int): PresentationUserTeam {
        return adapterUser.getItem(position)
    }

    override fun goToRrating(user: User) {
        UserActions(activity, user).openRating()
    }

    override fun goToTaskList(user: User) {
        Utils.getInstance().userTaskList(user, ctx, 0)
    }

    override fun goToTaskProjectWizard(task: Task) {
        // An existing fragment with the same tag is reused; a new one gets an empty Bundle so
        // moveToFragment has arguments to write the task into.
        val fragment = supportFragmentManager.findFragmentByTag(
            TaskProjectWizardFragment::class.java.simpleName
        ) ?: TaskProjectWizardFragment().apply { arguments = Bundle() }

        moveToFragment(task, fragment)
    }

    override fun goToTaskTypeWizard(task: Task) {
        val fragment = supportFragmentManager.findFragmentByTag(
            TaskTypeWizardFragment::class.java.simpleName
        ) ?: TaskTypeWizardFragment().apply { arguments = Bundle() }
        moveToFragment(task, fragment)
    }

    override fun goToUserDetails(uuid: String) {
        val intent = Intent(activity, UserDetailActivity::class.java)
        intent.putExtra(extraUserUuid, uuid)
        // The user's uuid travels under the "user_uuid" key; any result returns with
        // DETAIL_USER_REQUEST.
        startActivityForResult(intent, ResultCodes.DETAIL_USER_REQUEST)
    }

    override fun nextButtonState() {
        if (btnNext != null) {
            toggleNextButtonEnabled()
        }
    }

    override fun setSelectedTeam(selectedTeam: RealmAssignee?) {
        selectTeamInTask(selectedTeam)
    }

    override fun setSelectedUsers(selectedUsers: RealmList<RealmAssignee>?) {
        selectAndBlockUsersInTask(selectedUsers)
    }

    override fun setTabSelected(tabSelectedPosition: Int) {
        // An out-of-range position gives a null tab and nothing changes; a real change reaches
        // onTabSelected and the presenter.
        tabLayout.getTabAt(tabSelectedPosition)?.select()
    }

    override fun setupAdapter(
        presentationUserTeamCollection: PresentationUserTeamCollection,
        presentationPartnerTeamCollection: PresentationPartnerTeamCollection
    ) {
        // One blank state serves both main lists; the update methods later switch its collection,
        // icon and message.
        blankStateView = BlankStateView(
            rlTaskCreateAssignmentsTitleMessage,
            presentationUserTeamCollection,
            R.layout.blank_state_default_with_image,
            ctx
        )

        adapterUser = CollectionAdapter(
            presentationUserTeamCollection,
            recyclerView,
            blankStateView,
            PresentationUserTeamAdapterDelegate(ctx, CollectionAdapter.ViewType.PARTNER)
        )

        adapterTeam = CollectionAdapter(
            presentationPartnerTeamCollection,
            recyclerView,
            blankStateView,
            PresentationPartnerTeamAdapterDelegate(ctx, CollectionAdapter.ViewType.TEAM)
        )

        // A fresh empty selection on every call, so earlier picks are dropped.
        presentationUserSelectTeamCollection = PresentationUserTeamCollection()

        // The selected-user strip passes null, so it has no blank state.
        adapterSelectedUser = CollectionAdapter(
            presentationUserSelectTeamCollection,
            recyclerViewAssigneeSelect,
            null,
            PresentationUserSelectTeamAdapterDelegate(ctx, CollectionAdapter.ViewType.PARTNER)
        )

        // The list starts out decorated for users; updateUserAdapter swaps in a variant of this
        // decoration.
        headerUser = Utils.addStickyHeadersOnList(
            recyclerView,
            adapterUser
        )
    }

    override fun setupView() {
        // Tab order fixes the positions used elsewhere: 0 is users, 1 is teams.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.user))
        tabLayout.addTab(tabLayout.newTab().setText(R.string.team))

        // Added after the tabs, so the automatic selection of the first added tab does not reach
        // onTabSelected.
        tabLayout.addOnTabSelectedListener(this)

        // If the fragment has no activity, both lateinit fields stay unset and later reads throw.
        activity?.let {
            activityName = it.javaClass.simpleName
            supportFragmentManager = it.supportFragmentManager
        }

        recyclerView.layoutManager = LinearLayoutManager(ctx)

        val horizontalLayout = LinearLayoutManager(ctx)
        horizontalLayout.orientation = LinearLayoutManager.HORIZONTAL

        recyclerViewAssigneeSelect.layoutManager = horizontalLayout

        svUser.setQueryListener(object : SearchQueryListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Every keystroke goes to the presenter, which owns the filtering.
                presenter.searchViewInputChanged(newText)
                return false
            }
        })

        imgBack.setOnClickListener { presenter.clickedButtonBack() }

        imgClose.setOnClickListener { presenter.clickedButtonClose() }

        // Replaces the listener set just above
        imgClose.setOnClickListener {
            // Inside the creation wizard Close asks for confirmation; from any other host it
            // finishes the activity at once.
            when {
                activityName == TaskCreateWizardActivity::class.java.simpleName ->
                    showConfirmationDialog()

                else -> requireActivity().finish()
            }
        }

        btnNext.setOnClickListener {
            // Tab 0 clears the search and submits the picked users; tab 1 submits the team choice,
            // after a confirmation when the argument asks for one. With no tab selected nothing
            // happens.
            when (tabLayout.selectedTabPosition) {
                0 -> {
                    svUser.clearSearch()
                    createAssignments()
                }
                1 -> {
                    when {
                        getShowDialogConfirmationActionInBundle() -> showDialogTransferToBacklog()
                        else -> transferToBacklog()
                    }
                }
            }
        }

        containerSwitchAssigneeMe.setOnClickListener {
            // The switch is forced off first; selectUser toggles the session user, and
            // selectSwitchMeIfNeed later sets the real checked state from the selection.
            switchAssigneeMe.isChecked = false
            selectUser()
        }

        switchAssigneeMe.setOnClickListener {
            switchAssigneeMe.isChecked = false
            selectUser()
        }
    }

    override fun setUIEvents() {}

    override fun injectDependencies() {
        // The module gets the host activity's simple class name; requireActivity throws if the
        // fragment is detached.
        DaggerResponsibleComponent.builder()
            .appComponent(appComponent)
            .responsibleModule(ResponsibleModule(requireActivity().javaClass.simpleName))
            .build()
            .inject(this)
    }

    override fun initVariables() {}

    override fun setupVisibilityButtonBack(
        nameClass: String,
        type: String
    ) {
        // For example, TaskCreateWizardActivity with type "workflow" shows Back and hides Close.
        // AssignmentsActivity only makes Close visible and leaves Back as it was. Any other host
        // shows Back and hides Close.
        when {
            nameClass == AssignmentsActivity::class.java.simpleName ->
                imgClose.visibility = View.VISIBLE

            nameClass == TaskCreateWizardActivity::class.java.simpleName -> {
                imgBack.visibility = View.VISIBLE
                if (type == "workflow") {
                    imgClose.visibility = View.GONE
                } else {
                    imgClose.visibility = View.VISIBLE
                }
            }
            else -> {
                imgClose.visibility = View.GONE
                imgBack.visibility = View.VISIBLE
            }
        }
    }

    // EventBus calls this on the main thread for each posted TypedPayload while the fragment is
    // registered. If user 7 is in teams A and B, a click on the A row adds it, marks it selected
    // and disables the B row. A second click removes it and re-enables both.
    fun onEventMainThread(event: TypedPayload) {
        val type = event.type
        val `object` = event.payload
        when (type) {
            ON_USER_SELECT_MY_CLICK, ON_USER_CLICK -> {
                val users = presentationUserSelectTeamCollection.list
                // The cast throws if the payload is not a PresentationUserTeam, and membership
                // uses the collection's contains check.
                if (users.contains(`object` as PresentationUserTeam)) {
                    adapterSelectedUser.collection.list.remove(`object`)
                    unselectUser(`object`)
                } else {
                    presentationUserSelectTeamCollection.list.add(`object`)
                    selectUser(`object`)
                }
                updateAssignmentsView()
            }
            // A click on a chip in the selected strip always removes that user.
            ON_USER_SELECT_CLICK -> {
                adapterSelectedUser.collection.list.remove(`object` as PresentationUserTeam)
                unselectUser(`object`)
                updateAssignmentsView()
            }
            ON_TEAM_CLICK -> {
                // No selection flag is set here; the team list is redrawn and Next is rechecked.
                adapterTeam.notifyDataSetChanged()
                nextButtonState()
            }
        }
    }

    override fun finishScreen() {
        activity?.finish()
    }

    override fun finishScreenWithBackPressed() {
        activity?.onBackPressed()
    }

    override fun dismissLoading() {}

    override fun showErrorWorkflow() {
        showMessage(R.string.error_add_workflow_element_same_element)
    }

    override fun showLoading() {
        // The spinner shows over whichever list is attached to recyclerView.
        blankStateView.showLoading(recyclerView)
    }

    override fun updateTeamAdapter() {
        if (ctx != null && recyclerView != null) {
            // For a backlog task with at least one assignment, the team of the first assignment is
            // preselected; with team_id 3, the team row whose remoteId is 3 is marked.
            if (getTaskInBundle()?.assignments != null && getTaskInBundle()?.assignments?.size!! > 0 && getTaskInBundle()?.isBacklog!!) {
                setSelectedTeam(
                    getTaskInBundle()?.assignments?.get(0)
                )
            }
            // User sticky headers are removed so they do not draw over team rows.
            removeDecoratorRecyclerView()
            recyclerView.adapter = adapterTeam
            adapterTeam.refresh(recyclerView)
            blankStateView.setIconAndMessage(R.drawable.team, R.string.empty_list_team)
            blankStateView.setCollection(adapterTeam.collection)
            blankStateView.updateBlankState(recyclerView)
        }
    }

    override fun updateUserAdapter() {
        if (ctx != null && recyclerView != null) {
            // The task's existing assignments are marked on the user rows before the user adapter
            // is attached.
            setSelectedUsers(getTaskInBundle()?.assignments)
            updateAssignmentsView()

            recyclerView.adapter = adapterUser
            adapterUser.refresh(recyclerView)
            // The old decoration is removed before a new one is added, so repeated tab switches
            // leave only one header decoration.
            removeDecoratorRecyclerView()
            headerUser = Utils.addStickyHeadersOnListWithNoCompensation(
                recyclerView,
                adapterUser
            )!!

            blankStateView.setIconAndMessage(
                R.drawable.ic_user_profile,
                R.string.empty_list_user
            )

            blankStateView.setCollection(adapterUser.collection)
            blankStateView.updateBlankState(recyclerView)
        }
    }

    override fun updateUserSelectAdapter() {
        if (ctx != null && recyclerViewAssigneeSelect != null) {
            // Until this runs the strip has no adapter, and isAssigneeSelected reports false.
            recyclerViewAssigneeSelect.adapter = adapterSelectedUser
            adapterSelectedUser.refresh(recyclerViewAssigneeSelect)
        }
    }

    override fun showAlertPlanUpgrade() {}

    override fun showDialogOnboardBacklog() {}

    override fun showHiddenTabSelect() {
        tabLayout.visibility = View.GONE
    }

    override fun showShowTabSelect() {
        tabLayout.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        // Unbinding happens before the base class tears down.
        unbindPresenter()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    private fun removeDecoratorRecyclerView() {
        // Called both when leaving the user list and before the user list adds its replacement
        // decoration.
        recyclerView.removeItemDecoration(headerUser)
    }

    private fun listAssignmentsView(tabPositionId: Int) {
        // On tab 0 the label is shown at once, even with nothing selected, until
        // labelAssignmentsView next runs.
        when {
            tabPositionId == 0 -> {
                label_assignee.visibility = View.VISIBLE
                recyclerViewAssigneeSelect.visibility = View.VISIBLE
                containerSwitchAssigneeMe.visibility = View.VISIBLE
                svUser.setDefaultText(R.string.assignments)
            }

            tabPositionId == 1 -> {
                label_assignee.visibility = View.GONE
                recyclerViewAssigneeSelect.visibility = View.GONE
                containerSwitchAssigneeMe.visibility = View.GONE
                svUser.setDefaultText(R.string.teams)
            }
        }
    }

    private fun labelAssignmentsView() {
        when {
            // The label shows only when at least one user is selected.
            presentationUserSelectTeamCollection.list.size > 0 ->
                label_assignee.visibility = View.VISIBLE

            else ->
                label_assignee.visibility = View.GONE
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The presenter hears of the tab first; visibility is adjusted afterwards.
        presenter.clickedTab(tab.position)
        listAssignmentsView(tab.position)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    private fun hideLabelSwitchMeIfNeed(): Boolean {
        // For an existing task (id above 0) that already has the session user among its assignees,
        // the switch is hidden and true stops labelSwitchMe. A new task with id 0 returns false.
        if (taskIsCreated()) {
            if (getTaskInBundle()?.assignments != null) {
                val user = Session.getInstance().createNewUserSession()
                getTaskInBundle()?.assignments!!.forEach {
                    if (it.assignee_id == user.id) {
                        switchAssigneeMe.visibility = View.GONE
                        containerSwitchAssigneeMe.visibility = View.GONE
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun taskIsCreated(): Boolean {
        // The !! throws when the arguments hold no task.
        return getTaskInBundle()?.id!! > 0
    }

    private fun selectSwitchMeIfNeed() {
        var select = false
        val user = Session.getInstance().createNewUserSession()

        switchAssigneeMe.visibility = View.VISIBLE
        containerSwitchAssigneeMe.visibility = View.VISIBLE

        // return@forEach ends only the current pass of the lambda, so later items still run, but
        // they never reset select to false.
        adapterSelectedUser.collection.list.forEach {
            if ((it as PresentationUserTeam).remoteId == user.id) {
                select = true
                return@forEach
            }
        }
        switchAssigneeMe.isChecked = select
    }

    private fun labelSwitchMe() {
        // An already-assigned session user keeps the switch hidden; otherwise it is shown and its
        // state is synced.
        if (hideLabelSwitchMeIfNeed()) {
            return
        }
        selectSwitchMeIfNeed()
    }

    private fun selectAndBlockUsersInTask(selectedUsers: RealmList<RealmAssignee>?) {
        // Each user row is compared with every existing assignment. With assignments [(7, A)], row
        // (7, A) is selected and added to the strip once, and row (7, B) is disabled. The break
        // stops checking further assignments for a disabled row.
        for (i in 0 until adapterUser.collection.list.size) {
            for (selected in selectedUsers!!) {
                if (adapterUser.getItem(i).remoteId == selected.assignee_id &&
                    adapterUser.getItem(i).teamId == selected.team_id
                ) {
                    adapterUser.getItem(i).select = true
                    if (!presentationUserSelectTeamCollection.list.contains(adapterUser.getItem(i))) {
                        presentationUserSelectTeamCollection.list.add(adapterUser.getItem(i))
                    }
                } else if (adapterUser.getItem(i).remoteId == selected.assignee_id) {
                    // Same user assigned through another team: keep it blocked
                    adapterUser.getItem(i).enable = false
                    break
                }
            }
        }
    }

    private fun selectTeamInTask(selectedTeam: RealmAssignee?) {
        // Only the first row whose remoteId equals the team id is marked, and only that row is
        // redrawn.
        for (i in 0 until adapterTeam.collection.list.size) {
            if (adapterTeam.getItem(i).remoteId == selectedTeam?.team_id) {
                adapterTeam.getItem(i).select = true
                adapterTeam.notifyItemChanged(i)
                break
            }
        }
    }

    // This toggles the session user. If any of their team rows is already selected, it is removed
    // and the method ends. One matching row is posted as ON_USER_SELECT_MY_CLICK, so it goes
    // through the same event path as a row click. With no matching row, nothing happens.
    private fun selectUser() {
        val list = ArrayList<PresentationUserTeam>()
        val userSession = Session.getInstance().createNewUserSession()

        for (item in adapterUser.collection.list) {
            val team = item as PresentationUserTeam
            if (team.remoteId == userSession.id) {
                if (presentationUserSelectTeamCollection.list.contains(team)) {
                    adapterSelectedUser.collection.list.remove(team)
                    unselectUser(team)
                    updateAssignmentsView()
                    return
                }
                list.add(team)
            }
        }

        // The session user can belong to several teams: let them pick one
        if (list.size > 1) {
            val dialog = MyTeamOptionsDialog(ctx, list)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        } else if (list.size == 1) {
            EventBus.getDefault().post(TypedPayload(list[0], ON_USER_SELECT_MY_CLICK))
        }
    }

    // The row with the same user and team becomes selected and enabled. Rows for the same user in
    // other teams are cleared and disabled, so a user can be picked through only one team.
    private fun selectUser(obj: PresentationUserTeam) {
        for (i in 0 until adapterUser.collection.list.size) {
            if (obj.remoteId == adapterUser.getItem(i).remoteId &&
                obj.teamId == adapterUser.getItem(i).teamId
            ) {
                adapterUser.getItem(i).select = true
                adapterUser.getItem(i).enable = true
            } else if (obj.remoteId == adapterUser.getItem(i).remoteId) {
                adapterUser.getItem(i).select = false
                adapterUser.getItem(i).enable = false
            }
        }
    }

    // Every row of that user, in any team, is cleared and re-enabled, which undoes selectUser and
    // the blocking done by selectAndBlockUsersInTask.
    private fun unselectUser(obj: PresentationUserTeam) {
        for (i in 0 until adapterUser.collection.list.size) {
            if (obj.remoteId == adapterUser.getItem(i).remoteId) {
                adapterUser.getItem(i).select = false
                adapterUser.getItem(i).enable = true
            }
        }
    }

    private fun createAssignments() {
        val sessionUser = Session.getInstance().sessionUser
        val enterprise = Session.getInstance().enterprise
        val list: ArrayList<PresentationUserTeam> = ArrayList()

        // Over the plan limit, the alert replaces the step; nothing reaches the presenter.
        if (reachedPlanAssigneeLimit(enterprise, presentationUserSelectTeamCollection)) {
            showPlanRestrictionAlert(user = sessionUser, enterprise = enterprise)
        } else {
            // The presenter receives a new list holding the current picks, not the live selection
            // collection.
            for (i in presentationUserSelectTeamCollection.list) {
                list.add(i)
            }
            presenter.onNextStep(TypedPayload(list, NEXT_ASSIGNMENT_USERS_LIST))
        }
    }

    // Only the first selected team is sent. With none selected, an empty list goes out under the
    // users key.
    private fun transferToBacklog() {
        var selected = false

        for (i in adapterTeam.collection.list) {
            val team = i as PresentationPartnerTeam
            if (team.select) {
                selected = true
                presenter.onNextStep(TypedPayload(team.remoteId, NEXT_ASSIGNMENT_TEAMS_LIST))
                break
            }
        }
        if (!selected) {
            presenter.onNextStep(TypedPayload(ArrayList<Any>(), NEXT_ASSIGNMENT_USERS_LIST))
        }
    }

    private fun reachedPlanAssigneeLimit(
        enterprise: Enterprise,
        listUsers: PresentationUserTeamCollection
    ): Boolean {
        // A limit of 0 or less means no cap. With a cap of 5, six picks return true and five
        // return false.
        return enterprise.plan.maxAssigneesPerTask > 0 && listUsers.size() > enterprise.plan.maxAssigneesPerTask
    }

    private fun moveToFragment(task: Task, fragment: Fragment) {
        hideKeyboard()

        // A reused fragment with null arguments silently gets no task here.
        fragment.arguments?.putParcelable(EXTRA_TASK, task)

        Utils.moveFragment(
            fragment,
            supportFragmentManager,
            true,
            false,
            (requireView().parent as ViewGroup).id
        )
    }

    private fun openIntercom() {
        Intercom.client().displayMessageComposer()
    }

    private fun showUpgradePlanDialog() {
        // Accepting dismisses the dialog and opens the Intercom message composer.
        upgradePlan = UpgradePlanDialog(
            ctx,
            object : DialogActionListener {
                override fun onPositiveAction(data: Any) {
                    upgradePlan.dismiss()
                    openIntercom()
                }

                override fun onNegativeAction() {
                    upgradePlan.dismiss()
                }
            })
        upgradePlan.show()
    }

    private fun showPlanRestrictionAlert(
        user: User,
        enterprise: Enterprise
    ) {
        // The title is formatted with the plan's cap. Master users get an upgrade button and a
        // cancel button; everyone else gets a single dismiss button, since the negative label is
        // null.
        val alertDialogModel = app.dialogs.AlertDialog(
            ctx,
            ctx.getString(R.string.assignee_limit_title, enterprise.plan.maxAssigneesPerTask),
            ctx.getString(R.string.assignee_limit_message),
            if (user.isMaster) ctx.getString(R.string.upgrade_plan) else ctx.getString(
                R.string.action_dismiss
            ),
            if (user.isMaster) ctx.getString(R.string.action_cancel) else null,
            object : AlertDialogCallback {
                override fun onPositiveAction() {
                    planRestriction.dismiss()
                    // A master user on a trial plan goes to Intercom; any other master user sees
                    // the upgrade dialog.
                    if (user.isMaster) {
                        if (enterprise.plan.isIsTrial) {
                            openIntercom()
                        } else {
                            showUpgradePlanDialog()
                        }
                    } else {
                        planRestriction.dismiss()
                    }
                }

                override fun onNegativeAction() {
                    planRestriction.dismiss()
                }
            })

        // The callback above reads this field only after a click, and by then it has been
        // assigned.
        planRestriction = AlertMessageDialog(alertDialogModel)
        planRestriction.show()
    }

    // This runs after every selection change: both lists are redrawn, then the label, the "me"
    // switch and the Next button are updated in that order.
    private fun updateAssignmentsView() {
        adapterUser.notifyDataSetChanged()
        adapterSelectedUser.notifyDataSetChanged()
        labelAssignmentsView()
        labelSwitchMe()
        nextButtonState()
    }

    private fun toggleNextButtonEnabled() {
        // The teams tab always allows Next, because an empty team choice is still sent; the users
        // tab needs at least one pick and dims Next to half opacity otherwise.
        if (tabLayout.selectedTabPosition == 1) {
            btnNext.alpha = 1.0f
            btnNext.isEnabled = true
        } else {
            if (isAssigneeSelected()) {
                btnNext.alpha = 1.0f
                btnNext.isEnabled = true
            } else {
                btnNext.alpha = 0.5f
                btnNext.isEnabled = false
            }
        }
    }

    private fun isAssigneeSelected(): Boolean {
        // The count comes from the strip's adapter, and a missing adapter counts as no selection.
        val itemCount = recyclerViewAssigneeSelect.adapter?.itemCount
        return itemCount != null && itemCount != 0
    }

    private fun showDialogTransferToBacklog() {
        val builder = AlertDialog.Builder(ctx, R.style.RRDialogNormalStyle)
        builder.setMessage(R.string.tasklist_transfer_to_backlog)

        builder.setPositiveButton(
            R.string.transfer
        ) { _, _ ->
            transferToBacklog()
        }

        // Cancel only dismisses; the transfer runs only from the positive button.
        builder.setNegativeButton(R.string.action_cancel, NoOpOnClickListener)
        builder.show()
    }

    // Bundle keys read by the getters above, step keys sent to presenter.onNextStep, and event
    // types matched in onEventMainThread.
    companion object {
        const val EXTRA_SHOW_DIALOG_CONFIRMATION = "showDialogConfirmation"
        const val EXTRA_TASK = "task"
        const val EXTRA_TYPE_ACTION = "type_action"
        const val EXTRA_WORKFLOW = "workflow"

        const val NEXT_ASSIGNMENT_TEAMS_LIST = "nextAssignmentTeamsList"
        const val NEXT_ASSIGNMENT_USERS_LIST = "nextAssignmentUsersList"

        const val ON_TEAM_CLICK = "teamClick"
        const val ON_USER_CLICK = "userTeamClick"
        const val ON_USER_SELECT_CLICK = "userSelectTeamClick"
        const val ON_USER_SELECT_MY_CLICK = "userSelectMyTeamClick"
        const val ON_USER_SHOW_CLICK = "userShowTeamClick"

        /**
         * A nonzero value under this key takes precedence over EXTRA_TASK in getTaskInBundle.
         */
        const val TASK_ID = "task_id"
        const val TRANSFER_TO_ASSIGNEES = "transfer_to_assignees"
    }
}
