/*
 * Drives a wizard screen for choosing who a task or workflow is assigned to. On attach it reads
 * the task, workflow, type and action from the view's bundle, picks the users tab (0) or teams tab
 * (1), and loads that list filtered by a search term. Each tab switch or search clears the shared
 * CompositeDisposable and starts a new debounced load, whose result fills a presentation
 * collection and refreshes the visible tab's adapter. A selection reaches goToNextStep, which
 * either asks for a plan upgrade, writes Realm assignees and calls transfer, or adds workflow
 * elements, then navigates. attachTo must run before anything else, since it sets the lateinit
 * fields.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import android.text.TextUtils
import app.TypedPayload
import app.collections.FeatureList
import app.metadata.usecase.ObserveBacklogVisibilityUseCase
import app.metadata.usecase.SetBacklogVisualizedUseCase
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.core.defaults.DefaultValues
import com.brivinia.runrunit.model.Model
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.Team
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.Workflow
import com.brivinia.runrunit.model.helper.UserTeam
import com.brivinia.runrunit.model.param.TaskAssignee
import com.brivinia.runrunit.model.param.TaskAssignments
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetPartnerTeams
import com.brivinia.runrunit.tasks.create.assignments.domain.usecase.GetUserTeams
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.mapper.PresentationPartnerTeamMapper
import com.brivinia.runrunit.tasks.create.assignments.presentation.mapper.PresentationUserTeamMapper
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardView
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.utils.Utils
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * nameClass is passed on to view.setupVisibilityButtonBack together with the resolved type.
 */
class TaskAssignmentsWizardPresenterImpl(val nameClass: String,
                                         var getPartnerTeams: GetPartnerTeams,
                                         val getOnboardBacklogVisualized: ObserveBacklogVisibilityUseCase,
                                         val saveOnboardBacklogVisualized: SetBacklogVisualizedUseCase,
                                         val getUserTeams: GetUserTeams
) : TaskAssignmentsWizardPresenter {
    /**
     * onNextStep matches adapter event types against the NEXT_ASSIGNMENT_* keys, and type is
     * compared with TYPE_WORKFLOW.
     */
    companion object {
        const val ON_USER_SELECT_CLICK = "userSelectTeamClick"
        const val ON_USER_SELECT_MY_CLICK = "userSelectMyTeamClick"
        const val NEXT_ASSIGNMENT_USERS_LIST = "nextAssignmentUsersList"
        const val NEXT_ASSIGNMENT_TEAMS_LIST = "nextAssignmentTeamsList"
        const val ON_TEAM_CLICK = "teamClick"
        const val ON_USER_CLICK = "userTeamClick"
        const val TYPE_WORKFLOW = "workflow"
    }
    /**
     * view, task, workflow, features and both collections are set in attachTo/setupPresenter;
     * touching them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: TaskAssignmentsWizardView
    private lateinit var task: Task
    private var boardId = DefaultValues.INVALID.asLong()
    private var typeId = DefaultValues.INVALID.asLong()
    private var projectId = DefaultValues.INVALID.asLong()
    private lateinit var workflow: Workflow
    /**
     * Becomes "task" in setupPresenter when the bundle value is invalid; setTask only acts for
     * "task".
     */
    private var type: String = ""
    private var typeAction: String = ""
    private lateinit var presentationUserTeamCollection: PresentationUserTeamCollection
    private lateinit var presentationPartnerTeamCollection: PresentationPartnerTeamCollection
    /**
     * 0 is the users tab and 1 the teams tab.
     */
    private var tabSelectedPosition = 0
    /**
     * Read from the bundle; setTask also forces it true for backlog tasks, and nothing here sets
     * it back to false.
     */
    private var transferToAssignee = false
    /**
     * Last search text, reused by clickedTab so a tab switch keeps the filter.
     */
    private var term: String = ""
    private lateinit var features: FeatureList

    /**
     * Holds every subscription. requestTeams/requestUsers clear it, which also cancels a
     * still-pending onboarding read or save.
     */
    private val disposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * Last team list received, used by onNextStep to turn a team id into a PartnerTeam.
     */
    private var partnerteams: List<PartnerTeam> = mutableListOf()

    /**
     * Stores each selection as a Realm user and team, then offers it to the workflow. Returns true
     * if at least one addLocalElement call accepted; e.g. two selections both rejected give false.
     */
    private fun addWorkflowElementOnTask(presentationUserTeam: ArrayList<PresentationUserTeam>): Boolean {
        var success = false
        presentationUserTeam.forEach {
            if (workflow.addLocalElement(createUserTeam(it))) {
                success = true
            }
        }
        return success
    }

    private fun createPartnerTeam(presentationUserTeam: PresentationUserTeam): PartnerTeam {
        return PartnerTeam(presentationUserTeam.teamId, presentationUserTeam.teamName)
    }

    /**
     * The user part may be null when saveUser finds and creates nothing; the team part is cast as
     * non-null.
     */
    private fun createUserTeam(presentationUserTeam: PresentationUserTeam): UserTeam {
        val user = saveUser(presentationUserTeam)
        val team = saveTeam(createPartnerTeam(presentationUserTeam))
        return UserTeam(user, team)
    }

    /**
     * Without the backlog feature, picking a team only shows the upgrade alert, while picking
     * users goes on. Outside review and workflow mode it fills the task, then opens the type
     * wizard once if jumpProject is set (the flag is reset), else the project wizard. In review or
     * workflow mode it finishes the screen. For workflow type, setTask does nothing, because it
     * only acts when type is "task".
     */
    private fun goToNextStep(presentationUserTeam: ArrayList<PresentationUserTeam>?, partnerTeam: PartnerTeam?) {
        if (!features.hasBacklogFeature() && partnerTeam != null) {
            view.showAlertPlanUpgrade()
        } else {
            if (!TaskWizardUtils.getInstance().isBackToReview && type != TYPE_WORKFLOW) {
                setTask(presentationUserTeam, partnerTeam)
                if (TaskWizardUtils.getInstance().jumpProject) {
                    TaskWizardUtils.getInstance().jumpProject = false
                    view.goToTaskTypeWizard(task)
                } else {
                    view.goToTaskProjectWizard(task)
                }
            } else {
                if (type == TYPE_WORKFLOW) {
                    // The workflow branch requires a non-null user list.
                    if (!addWorkflowElementOnTask(presentationUserTeam!!)) {
                        view.showErrorWorkflow()
                        setTask(presentationUserTeam, partnerTeam)
                        return
                    }
                }
                view.finishScreenWithBackPressed()
                setTask(presentationUserTeam, partnerTeam)
            }
        }
    }

    /**
     * Any position other than 0 loads teams in updateCollection, but only 1 refreshes the team
     * adapter.
     */
    private fun isTabTeamSelected(): Boolean {
        return tabSelectedPosition == 1
    }

    private fun isTabUserSelected(): Boolean {
        return tabSelectedPosition == 0
    }

    private fun isWorkflow(): Boolean {
        return type == TYPE_WORKFLOW
    }

    /**
     * Deletes the task's current assignment rows in one transaction on the default Realm. On
     * failure it logs and cancels the transaction if one is still open, so the old rows remain.
     */
    private fun removeAssignmentsInRealm() {
        val realm = io.realm.Realm.getDefaultInstance()
        try {
            realm.beginTransaction()
            task.assignments.deleteAllFromRealm()
            realm.commitTransaction()
        } catch (e: Exception) {
            Utils.logException(TaskAssignmentsWizardPresenterImpl::class.java.simpleName + ":delete", e)
            if (realm.isInTransaction()) {
                realm.cancelTransaction()
            }
        }

    }

    /**
     * Clearing first cancels any earlier load, so an older search cannot overwrite newer results.
     * Loading runs on the io scheduler and results arrive on the main thread. On error the team
     * adapter is redrawn with its previous contents.
     */
    private fun requestTeams() {
        disposable.clear()
        disposable.add(getPartnerTeams
                .set(typeId, projectId)
                .setTermToSearch(term)
                .run()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            if (it != null) {
                                partnerteams = it.toMutableList()
                                presentationPartnerTeamCollection.setList(PresentationPartnerTeamMapper.transformFromList(it))
                                updateTeamAdapter()
                            }
                        },
                        {
                            updateTeamAdapter()
                        }
                )
        )

    }

    /**
     * Same flow as requestTeams, with boardId added. The mapping to presentation rows sits after
     * observeOn, so it runs on the main thread. Both the user list and the selected-users adapters
     * are refreshed, on success and on error alike.
     */
    private fun requestUsers() {
        disposable.clear()
        disposable.add(
                getUserTeams
                        .set(typeId, projectId, boardId)
                        .setTermToSearch(term)
                        .run()
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .map(TransformUserTeamsFunction(PresentationUserTeamMapper))
                        .subscribe(
                                {
                                    if (it != null) {
                                        presentationUserTeamCollection.setList(it)
                                        updateUserAdapter()
                                        updateUserSelectAdapter()
                                    }

                                },
                                {
                                    updateUserAdapter()
                                    updateUserSelectAdapter()
                                }
                        )


        )
    }

    /**
     * Looks the team up by remote id and creates it from the PartnerTeam when the lookup's model
     * is null. The result is cast to a non-null RealmTeam.
     */
    private fun saveTeam(partnerTeam: PartnerTeam): RealmTeam {
        var team: Model<*> = Team(partnerTeam.remoteId)
        if (team.model == null) {
            team = Team.create(partnerTeam)
        }
        return team.model as RealmTeam
    }

    /**
     * Looks the user up by remote id under the "id" key and creates it from the selection if
     * absent. It can still return null.
     */
    private fun saveUser(presentationUserTeam: PresentationUserTeam): RealmUser? {
        var getUser: Model<*> = User(presentationUserTeam.remoteId, "id")

        if (getUser.model == null) {
            getUser = User.create(presentationUserTeam)
        }
        return getUser.model as RealmUser?
    }

    /**
     * Replaces all assignments with one team-only assignee: a fresh UUID id, the team id and name,
     * and empty user fields. A null team leaves the task unchanged.
     */
    private fun setInTaskFieldsPartnerTeam(partnerTeam: PartnerTeam?) {
        if (partnerTeam != null) {
            val realmAssingnees = io.realm.RealmList<RealmAssignee>()
            removeAssignmentsInRealm()

            val assignee = RealmAssignee()
            assignee.id = UUID.randomUUID().toString()
            assignee.team_id = partnerTeam.remoteId
            assignee.assignee_id = ""
            assignee.assignee_avatar_url = ""
            assignee.assignee_avatar_large_url = ""
            assignee.assignee_name = ""
            assignee.team_name = partnerTeam.name
            realmAssingnees.add(assignee)
            task.assignments = realmAssingnees
        }
    }

    /**
     * Old rows are deleted first, then one assignee is built per selection without removing
     * duplicates. An empty list leaves the task with no assignments. Null changes nothing.
     */
    private fun setInTaskFieldsUserTeam(presentationUserTeam: ArrayList<PresentationUserTeam>?) {
        if (presentationUserTeam != null) {
            val realmAssingnees = io.realm.RealmList<RealmAssignee>()
            removeAssignmentsInRealm()

            presentationUserTeam.forEach {
                // Skips the Realm team save when the selection carries the invalid team marker.
                if (!DefaultValues.isInvalid(it.teamId)) {
                    saveTeam(createPartnerTeam(it))
                }
                val assignee = RealmAssignee()
                assignee.id = UUID.randomUUID().toString()
                assignee.team_id = it.teamId
                assignee.assignee_id = it.remoteId
                assignee.assignee_avatar_large_url = it.avatarLargeUrl
                assignee.assignee_avatar_url = it.avatarUrl
                assignee.assignee_name = it.name
                assignee.team_name = it.teamName
                realmAssingnees.add(assignee)
            }
            task.assignments = realmAssingnees
        }
    }

    /**
     * Only acts when type is "task". It writes assignees locally and saves; only a task with id
     * above 0 is then transferred. The TaskAssignee list is deduplicated with contains, so two
     * selections with the same user and team give one entry. A team pick gives one entry with an
     * empty user id.
     */
    private fun setTask(presentationUserTeam: ArrayList<PresentationUserTeam>?, partnerTeam: PartnerTeam?) {
        if (type == "task") {
            // Equivalent to transferToAssignee = transferToAssignee || task.isBacklog.
            if (task.isBacklog || transferToAssignee) {
                transferToAssignee = true
            }
            if (presentationUserTeam != null) {
                setInTaskFieldsUserTeam(presentationUserTeam)
            } else if (partnerTeam != null) {
                setInTaskFieldsPartnerTeam(partnerTeam)
            }
            task.save()

            if ((task.id) > 0) {

                val assignees = ArrayList<TaskAssignee>()
                if (presentationUserTeam != null) {
                    presentationUserTeam.forEach {
                        val assignee = TaskAssignee(it.remoteId, it.teamId)
                        if (!assignees.contains(assignee)) {
                            assignees.add(assignee)
                        }
                    }
                } else if (partnerTeam != null) {
                    assignees.add(TaskAssignee("", partnerTeam.remoteId))
                }

                val taskAssignments = TaskAssignments(assignees)
                task.transfer(taskAssignments, transferToAssignee)
            }
        }
    }

    /**
     * Must run before view.setupAdapter, which receives these instances.
     */
    private fun setupCollection() {
        presentationUserTeamCollection = PresentationUserTeamCollection()
        presentationPartnerTeamCollection = PresentationPartnerTeamCollection()
    }

    /**
     * The task is read before setupTypeIdAndProjectIdAndBoardId, which copies its ids. Tab choice,
     * checked in order: workflow, add_assignment or transfer_to_assignees gives 0. An empty action
     * on a new backlog task (id 0) gives 0. transfer_to_backlog gives 1. Any other action on a new
     * backlog task gives 1, and everything else 0.
     */
    private fun setupPresenter() {
        task = view.getTaskInBundle() ?: Task()
        setupTypeIdAndProjectIdAndBoardId()
        workflow = view.getWorkflowInBundle() ?: Workflow()
        type = view.getTypeInBundle()
        typeAction = view.getTypeActionInBundle()
        transferToAssignee = view.getTransferToAssigneeInBundle()
        if (DefaultValues.isInvalid(type)) {
            type = "task"
        }
        features = Session.getInstance().features

        setupCollection()
        view.setupView()
        view.setupVisibilityButtonBack(nameClass, type)
        view.setupAdapter(presentationUserTeamCollection, presentationPartnerTeamCollection)

        tabSelectedPosition = when {
            isWorkflow() || typeAction == "add_assignment" || typeAction == "transfer_to_assignees" -> 0
            TextUtils.isEmpty(typeAction) && task.isBacklog && task.id == 0L -> 0
            typeAction == "transfer_to_backlog" -> 1
            task.isBacklog && task.id == 0L -> 1
            else -> 0

        }

        // The tab row is shown only for saved tasks (id above 0) or workflows.
        if (task.id > 0 || isWorkflow()) {
            view.showHiddenTabSelect()
        }
        // Starts the first load with an empty term. showOnboardBacklog is subscribed afterwards,
        // so this load's clear does not cancel it.
        clickedTab(tabSelectedPosition)
        view.setTabSelected(tabSelectedPosition)
        showOnboardBacklog()

    }

    private fun setupTypeIdAndProjectIdAndBoardId() {
        // Zero counts as unset, so the field keeps DefaultValues.INVALID.
        if (task.boardId != 0L) {
            boardId = task.boardId
        }
        if (task.typeId != 0L) {
            typeId = task.typeId
        }
        // A null projectId also leaves projectId invalid.
        if (task.projectId != null && !task.projectId.toLong().equals(0L)) {
            projectId = task.projectId.toLong()
        }
    }

    /**
     * Shows the onboarding dialog only when the stored flag is false. Errors show nothing.
     */
    private fun showOnboardBacklog() {
        disposable.add(
            getOnboardBacklogVisualized.run()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { visualized: Boolean ->
                        if (!visualized) {
                            view.showDialogOnboardBacklog()
                        }
                    },
                    ShowOnboardBacklogErrorConsumer
                )
        )
    }

    /**
     * nextButtonState is called right after the request starts, before any results arrive.
     */
    private fun updateCollection() {
        if (isTabUserSelected()) {
            requestUsers()
        } else {
            requestTeams()
        }
        view.nextButtonState()
    }

    /**
     * Redraws only the visible tab, so a response for the other list does not redraw the screen.
     */
    private fun updateTeamAdapter() {
        if (isTabTeamSelected()) {
            view.updateTeamAdapter()
        }
    }

    private fun updateUserAdapter() {
        if (isTabUserSelected()) {
            view.updateUserAdapter()
        }
    }

    private fun updateUserSelectAdapter() {
        if (isTabUserSelected()) {
            view.updateUserSelectAdapter()
        }
    }

    /**
     * Throws ClassCastException if the view is not a TaskAssignmentsWizardView; the whole setup
     * then runs.
     */
    override fun attachTo(view: BaseView) {
        this.view = view as TaskAssignmentsWizardView
        setupPresenter()
    }

    override fun clickedButtonBack() {
        view.finishScreenWithBackPressed()
    }

    override fun clickedButtonClose() {
        view.finishScreen()
    }

    /**
     * Records that the onboarding was seen, ignoring both the result and errors. A search or tab
     * switch before it finishes cancels it through disposable.clear.
     */
    override fun clickedButtonOkOnboardBacklog() {
        disposable.add(
            saveOnboardBacklogVisualized.run()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(NoOpAction, SaveOnboardBacklogErrorConsumer)
        )
    }

    override fun clickedTab(position: Int) {
        tabSelectedPosition = position
        searchViewInputChanged(term)
    }

    /**
     * After dispose, RxJava disposes anything later added to the CompositeDisposable at once, so
     * this instance loads nothing more.
     */
    override fun detachFrom(view: BaseView) {
        disposable.clear()
        disposable.dispose()
    }

    override fun onEventMainThread(event: TypedPayload) {}

    /**
     * User events carry the selection list (unchecked cast). Team events carry a team id, looked
     * up in partnerteams; an id not in the last loaded list does nothing. Other event types are
     * ignored.
     */
    override fun onNextStep(adapterEvent: TypedPayload) {

        when (adapterEvent.type) {
            NEXT_ASSIGNMENT_USERS_LIST -> {

                goToNextStep(adapterEvent.payload as ArrayList<PresentationUserTeam>?, null)

            }
            NEXT_ASSIGNMENT_TEAMS_LIST -> {

                val teamId = adapterEvent.payload as Long
                val team = partnerteams.firstOrNull { it.remoteId == teamId }
                team?.let {
                    goToNextStep(null, it)
                }
            }
        }
    }

    override fun onPause() {
        view.hideKeyboard()
    }

    override fun onResume() {}

    /**
     * Null becomes an empty term; the loading indicator is shown before the new request starts.
     */
    override fun searchViewInputChanged(text: String?) {
        term = text ?: ""
        view.showLoading()
        updateCollection()
    }

}
