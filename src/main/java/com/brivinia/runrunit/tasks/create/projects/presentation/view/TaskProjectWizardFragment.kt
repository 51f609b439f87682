/*
 * Runs the project step of the task wizard: it shows a searchable project list and stores the
 * chosen project on the task being built. onCreateView inflates the layout and injects the
 * presenter, onViewCreated registers with EventBus, and setupView wires the search box and buttons
 * and passes the task's assignee ids to the presenter. A project can come from a "projectClick"
 * bus event or from ProjectCreateActivity through onActivityResult, and both go through
 * setProjectInTaskAndNextStep. That method writes the project into Realm and onto the task, then
 * calls goToNextStep. goToNextStep opens the task-type step, or goes back to review, using the
 * fragment manager captured in setupView.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.EnterpriseConfiguration
import com.brivinia.runrunit.model.Project
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmProject
import com.brivinia.runrunit.tasks.create.projects.di.DaggerProjectsComponent
import com.brivinia.runrunit.tasks.create.projects.presentation.adapter.PresentationProjectAdapterDelegate
import com.brivinia.runrunit.tasks.create.projects.presentation.collection.PresentationProjectCollection
import com.brivinia.runrunit.tasks.create.projects.presentation.model.PresentationProject
import com.brivinia.runrunit.tasks.create.projects.presentation.presenter.TaskProjectWizardPresenter
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment
import com.brivinia.runrunit.utils.BlankStateView
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.utils.ResultCodes
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.ProjectCreateActivity
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontTextView
import com.brivinia.runrunit.views.widgets.RunrunitSearchView
import app.JobEvent
import app.TypedPayload
import app.ui.search.SearchQueryListener
import app.ui.adapters.CollectionAdapter
import app.ui.fragments.SlidingPanelFragment
import app.ui.fragments.TaskDetailFragment
import io.realm.Realm
import de.greenrobot.event.EventBus
import javax.inject.Inject

open class TaskProjectWizardFragment : SlidingPanelFragment(), TaskProjectWizardView {
    /**
     * The host activity's simple class name, set in setupView before setViewVisibility and the
     * close listener read it; it tells the wizard activity apart from every other host.
     */
    private lateinit var activityName: String

    @Inject
    override lateinit var presenter: TaskProjectWizardPresenter

    /**
     * Assigned only in setupAdapter, so updateAdapter called before that would throw on the
     * uninitialised lateinit.
     */
    private lateinit var adapter: CollectionAdapter<PresentationProject>
    /**
     * Captured in setupView; goToNextStep relies on it, so navigation must not happen before
     * setupView has run.
     */
    private lateinit var supportFragmentManager: FragmentManager

    companion object {
        /**
         * Argument key for a task id; a nonzero value wins over the EXTRA_TASK parcelable in
         * getTaskInBundle.
         */
        const val TASK_ID = "task_id"
        /**
         * Key for the parcelable task, both read from this fragment's arguments and written into
         * the next fragment's arguments.
         */
        const val EXTRA_TASK = "task"
    }

    /**
     * Called from onCreateView, so the presenter is injected before onViewCreated, setupView or
     * onResume use it.
     */
    override fun injectDependencies() {
        DaggerProjectsComponent.builder()
                .appComponent(appComponent)
                .build()
                .inject(this)
    }

    override fun initVariables() {

    }

    /**
     * Only "projectClick" is acted on; its payload is cast without a check to PresentationProject,
     * and every other event type is ignored.
     */
    override fun onEventMainThread(event: TypedPayload) {
        when (event.type) {
            "projectClick" -> {
                val project = event.payload as PresentationProject
                setProjectInTaskAndNextStep(project)
            }
        }
    }

    /**
     * Does nothing when the presenter holds no task, so no project is stored and the wizard stays
     * on this step.
     */
    private fun setProjectInTaskAndNextStep(project: PresentationProject) {
        val task = presenter.getTask()
        if (task != null) {
            setProjectInTask(task, project)
            goToNextStep()
        }
    }

    override fun setupView() {
        supportFragmentManager = requireActivity().supportFragmentManager

        view.findViewById<RunrunitSearchView>(R.id.searchView).setDefaultHintRes(R.string.projects)
        view.findViewById<FontButtonView>(R.id.btnCreate).setText(R.string.new_project)

        // Must be set before setViewVisibility below and before the close listener reads it.
        activityName = requireActivity().javaClass.simpleName

        val tvHeaderCreateTask = view.findViewById<FontTextView>(R.id.txt_header_title)
        tvHeaderCreateTask.text = getString(R.string.header_task_create_project)

        val user = Session.getInstance().sessionUser
        // The create button appears only for users allowed to create client projects and task
        // types.
        view.findViewById<FontButtonView>(R.id.btnCreate).visibility = when (user.isCanCreateClientProjectAndTaskTypes) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        // The skip link appears only when the enterprise configuration allows tasks without a
        // project.
        view.findViewById<FontTextView>(R.id.createProjectNext).visibility = if(canCreateTasksWithoutProject()) View.VISIBLE else View.GONE
        val recyclerView = view.findViewById<CustomRecyclerView>(R.id.recyclerView)
        recyclerView.setLayoutManager(LinearLayoutManager(ctx))

        setViewVisibility()

        // Each change of the query text is forwarded to the presenter, which owns the filtering.
        view.findViewById<RunrunitSearchView>(R.id.searchView).setQueryListener(object: SearchQueryListener {
            override fun onQueryTextChange(query: String): Boolean {
                presenter.searchViewInputChanged(query)
                return false
            }

        })

        setUserOrTeamIds()

        view.findViewById<ImageView>(R.id.img_back).setOnClickListener { presenter.buttonBackClicked() }

        // Inside the wizard activity, close asks for confirmation; any other host activity is
        // simply finished.
        view.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            when (activityName) {
                TaskCreateWizardActivity::class.java.simpleName -> showConfirmationDialog()
                else -> getActivity()?.finish()
            }
        }

        // Button new project clicked
        view.findViewById<FontButtonView>(R.id.btnCreate).setOnClickListener {
            presenter.buttonCreateClicked()
        }

        // Button skip clicked
        view.findViewById<FontTextView>(R.id.createProjectNext).setOnClickListener {
            presenter.buttonSkipClicked()
        }
    }

    /**
     * Any exception while reading the enterprise configuration is logged and treated as not
     * allowed, which hides the skip link.
     */
    private fun canCreateTasksWithoutProject(): Boolean {
        return try {
            EnterpriseConfiguration(true).isAllowCreateTasksWithoutProject
        } catch (e: Exception) {
            Utils.logException("canCreateTasksWithoutProject", e)
            false
        }
    }

    /**
     * Splits the task's assignments for the presenter, for example assignee "ab" with team 5 and
     * assignee "" with team 7 give userIds ["ab"] and teamIds [7]. A null or empty list leaves the
     * presenter untouched.
     */
    private fun setUserOrTeamIds() {
        val assignments = getTaskInBundle()?.assignments
        if (assignments != null && assignments.size > 0) {
            var teamIds = ArrayList<Long>()
            var userIds = ArrayList<String>()
            assignments.forEach {
                // Assignments with a user id go to the users, the others to the teams
                if (it.assignee_id != null && it.assignee_id.isNotEmpty()) {
                    userIds.add(it.assignee_id)
                } else {
                    teamIds.add(it.team_id)
                }
            }
            presenter.setUserIds(userIds)
            presenter.setTeamIds(teamIds)
        }
    }

    /**
     * The wizard host shows both back and close; other hosts show only close, leaving the back
     * button as the layout defines it.
     */
    private fun setViewVisibility() {
        when (activityName) {
            TaskCreateWizardActivity::class.java.simpleName -> {
                view.findViewById<ImageView>(R.id.img_back).visibility = View.VISIBLE
                view.findViewById<ImageView>(R.id.img_close).visibility = View.VISIBLE
            }
            else -> view.findViewById<ImageView>(R.id.img_close).visibility = View.VISIBLE
        }
    }

    /**
     * Builds the blank-state view and an adapter with a single delegate for the PROJECT_SEARCH
     * view type. It also assigns blankStateView, which showLoading needs afterwards.
     */
    override fun setupAdapter(presentationProjectCollection: PresentationProjectCollection) {
        presentationProjectCollection.setEnterpriseConfiguration(EnterpriseConfiguration(true))
        val flRoot = view.findViewById<RelativeLayout>(R.id.rootLayout)
        blankStateView = BlankStateView(flRoot, presentationProjectCollection, R.layout.blank_state_default_with_image, ctx)
        blankStateView.setIconAndMessage(0, R.string.empty_task_list_project)
        adapter = CollectionAdapter(
            presentationProjectCollection, view.findViewById<CustomRecyclerView>(R.id.recyclerView), blankStateView,
            *arrayOf(PresentationProjectAdapterDelegate(ctx, CollectionAdapter.ViewType.PROJECT_SEARCH))
        )
        // Sticky headers are attached to the list before the adapter is set on it.
        Utils.addStickyHeadersOnList(view.findViewById<CustomRecyclerView>(R.id.recyclerView), adapter)
        view.findViewById<CustomRecyclerView>(R.id.recyclerView).adapter = adapter

    }


    override fun finishScreenWithBackPressed() {
        getActivity()?.onBackPressed()
    }

    /**
     * Unregisters only when registered, so calling it twice is harmless.
     */
    override fun checkHasEventBus() {
        if (EventBus.getDefault().isRegistered(this@TaskProjectWizardFragment)) {
            EventBus.getDefault().unregister(this@TaskProjectWizardFragment)
        }
    }

    /**
     * When the wizard is returning to review, an existing task (id above 0) just pops back, and a
     * new task opens the task detail screen. Otherwise the next screen is the task-type step.
     */
    override fun goToNextStep() {

        if (TaskWizardUtils.getInstance().isBackToReview) {

            val taskId = presenter.getTask()?.id

            if (taskId!! > 0) {
                requireActivity().onBackPressed()
                return

            }
            // Reuses the detail fragment already in the manager under its class-name tag; a new
            // one gets an empty bundle so the task can be put into it.
            var fragment = supportFragmentManager.findFragmentByTag(TaskDetailFragment::class.java.simpleName)
            hideKeyboard()
            if (fragment == null) {
                fragment = TaskDetailFragment()
                val bundle = Bundle()
                fragment.arguments = bundle
            }

            fragment.arguments?.putParcelable(EXTRA_TASK, presenter.getTask())
            Utils.moveFragment(fragment, supportFragmentManager, true, false)
            return
        }
        // Same reuse-by-tag rule for the task-type step.
        val fragment = supportFragmentManager.findFragmentByTag(TaskTypeWizardFragment::class.java.simpleName)
        hideKeyboard()

        var fragmentPreview = fragment
        if (fragmentPreview == null) {
            fragmentPreview = TaskTypeWizardFragment()
            fragmentPreview.arguments = Bundle()
        }

        val task = presenter.getTask()
        // The task is attached only when the presenter has one; otherwise the next fragment keeps
        // the arguments it already had.
        if (task != null) {
            fragmentPreview.arguments?.putParcelable(EXTRA_TASK, task)
        }

        Utils.moveFragment(fragmentPreview, supportFragmentManager, true, false)
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so TASK_ID 42 yields Task(42), while a missing
     * TASK_ID falls through to the EXTRA_TASK parcelable.
     */
    override fun getTaskInBundle(): Task? {
        return when {
            (arguments?.getLong(TASK_ID) != null) && (arguments?.getLong(TASK_ID) != 0L) -> Task(
                    arguments?.getLong(TASK_ID)!!)
            else -> arguments?.getParcelable(EXTRA_TASK)
        }
    }

    /**
     * Looks up the Realm project by the string form of remoteId, so 15 matches id "15"; if none
     * exists, one is created. The task is always saved, and put is called only for tasks whose id
     * is positive.
     */
    override fun setProjectInTask(task: Task, project: PresentationProject) {
        var realmProject: RealmProject? = realm.where(RealmProject::class.java)
                .equalTo("id", project.remoteId.toString()).findFirst()
        if (realmProject == null) {
            realmProject = mapperProjectRealm(project)
        }

        task.projectId = realmProject!!.id
        task.project = realmProject
        task.save()
        if (task.id <= 0) return
        task.put()
    }

    /**
     * Creates and fills a RealmProject inside a transaction on the default Realm instance. Group
     * and subgroup ids are copied only when they are non-null. If an exception is thrown before
     * the model is created, null is returned.
     */
    private fun mapperProjectRealm(project: PresentationProject): RealmProject? {
        var realmProject: RealmProject? = null
        try {
            val RM = Realm.getDefaultInstance()
            RM.beginTransaction()
            val model = Project.create()
            realmProject = model.model as RealmProject
            realmProject.id = project.remoteId.toString()
            realmProject.name = project.name
            realmProject.clientName = project.clientName
            realmProject.clientId = project.clientRemoteId
            realmProject.setProjectGroupIsDefault(project.projectGroupIsDefault)
            realmProject.setProjectSubGroupIsDefault(project.projectSubGroupIsDefault)
            realmProject.projectGroupName = project.projectGroupName
            realmProject.projectSubGroupName = project.projectSubGroupName
            if (project.projectSubGroupRemoteId != null) {
                realmProject.projectSubGroupId = project.projectSubGroupRemoteId!!
            }
            if (project.projectGroupRemoteId != null) {
                realmProject.projectGroupId = project.projectGroupRemoteId!!
            }
            RM.commitTransaction()
        } catch (e: Exception) {
            Utils.logException(Task::class.java.simpleName + ":mapperProjectRealm", e)
            if (realm.isInTransaction) {
                realm.cancelTransaction()
            }
        }
        return realmProject

    }

    /**
     * Converts a project returned by the create screen into the same PresentationProject shape
     * that list clicks deliver, with its id converted by toLong.
     */
    private fun projectMapper(project: Project): PresentationProject {
        return PresentationProject(project.id.toLong(), project.name, project.clientName, project.isProjectGroupIsDefault,
                project.isProjectSubGroupIsDefault, project.projectGroupName, project.projectSubGroupName, project.clientId,
                project.projectSubGroupId, project.projectGroupId
        )
    }

    /**
     * The presenter is bound on every resume and unbound only in onDestroy.
     */
    override fun onResume() {
        super.onResume()
        bindPresenter()
    }

    /**
     * Leaves the bus before unbinding the presenter, so no bus event reaches this fragment after
     * unbinding.
     */
    override fun onDestroy() {
        checkHasEventBus()
        unbindPresenter()
        super.onDestroy()
    }

    override fun updateAdapter() {
        adapter.refresh(view.findViewById<CustomRecyclerView>(R.id.recyclerView))
    }

    override fun updateUI() {
    }

    override fun successUI(event: JobEvent) {
    }

    override fun errorUI(event: JobEvent) {
    }

    override fun setUIEvents() {
    }

    /**
     * Depends on blankStateView, which setupAdapter assigns.
     */
    override fun showLoading() {
        blankStateView.showLoading(view.findViewById<CustomRecyclerView>(R.id.recyclerView))
    }

    override fun dismissLoading() {
    }

    /**
     * Registration happens once the view exists, so click events arrive while the list is shown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerEventBus()
    }

    /**
     * Registers only when not yet registered, so repeated calls do not register twice.
     */
    override fun registerEventBus() {
        if (!(EventBus.getDefault().isRegistered(this@TaskProjectWizardFragment))) {
            EventBus.getDefault().register(this@TaskProjectWizardFragment)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The parent's two onCreateView overloads are both called, the second with the inflated
        // layout, and injection follows so the presenter is ready for later callbacks.
        super.onCreateView(inflater, container, savedInstanceState)
        view = inflater.inflate(R.layout.fragment_task_create_wizard_project, container, false)
        super.onCreateView(view)
        injectDependencies()
        return view
    }

    /**
     * Only RESULT_OK with request CREATE_PROJECT, non-null data and a "project" extra is acted on,
     * and it follows the same path as a list click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (data == null) return
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                ResultCodes.CREATE_PROJECT -> {
                    val project = data.getParcelableExtra<Project>("project")
                    if (project != null) {
                        setProjectInTaskAndNextStep(projectMapper(project))
                    }
                }
            }
        }
    }

    /**
     * The CREATE_PROJECT request code is the one onActivityResult checks.
     */
    override fun goToScreenCreateProject() {
        val intent = Intent(ctx, ProjectCreateActivity::class.java)
        startActivityForResult(intent, ResultCodes.CREATE_PROJECT)
    }

    /**
     * Moves on without assigning any project to the task.
     */
    override fun skip() {
        goToNextStep()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
