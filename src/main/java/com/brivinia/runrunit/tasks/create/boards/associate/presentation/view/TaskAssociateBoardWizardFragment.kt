/*
 * Lets the user pick a board for a task inside the task wizard, then moves on to the assignments
 * step. Dagger injects the presenter in onCreateView, the presenter is bound in onViewCreated and
 * unbound in onDestroy, and the fragment forwards pause, resume and bus events to it. setupView
 * must run before goToNextStep, and setupAdapter before updateBoardAdapter, because each fills
 * lateinit fields the other reads.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.TypedPayload
import app.ui.search.SearchQueryListener
import app.ui.adapters.CollectionAdapter
import app.ui.fragments.SlidingPanelFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Model
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.TaskBoard
import com.brivinia.runrunit.model.realm.RealmTaskBoard
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.adapter.PresentationAssociateBoardAdapterDelegate
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.collection.PresentationBoardCollection
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.di.AssociateBoardModule
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.di.DaggerAssociateBoardComponent
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter.TaskAssociateBoardWizardPresenter
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import com.brivinia.runrunit.utils.BlankStateView
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity
import com.brivinia.runrunit.views.widgets.FontTextView
import com.brivinia.runrunit.views.widgets.RunrunitSearchView
import javax.inject.Inject

class TaskAssociateBoardWizardFragment : SlidingPanelFragment(), TaskAssociateBoardWizardView {

    @Inject
    override lateinit var presenter: TaskAssociateBoardWizardPresenter

    /**
     * Set in setupView, then compared with TaskCreateWizardActivity to choose whether the close
     * button asks for confirmation.
     */
    private lateinit var activityName: String
    /**
     * Set only in setupView, so calling goToNextStep before setupView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var supportFragmentManager: FragmentManager
    /**
     * Assigned only in setupAdapter; updateBoardAdapter throws if it runs first.
     */
    private lateinit var adapterBoards: CollectionAdapter<Board>

    override fun initVariables() {

    }

    override fun setUIEvents() {

    }

    override fun finishScreenWithBackPressed() {
        requireActivity().onBackPressed()
    }

    // A stored task id takes precedence over a parcelled task
    override fun getTaskInBundle(): Task? {
        arguments?.let {
            // getLong returns 0 for a missing key, so 0 means no id was passed; with task_id 42
            // the result is Task(42) and any parcelled task is ignored.
            if (it.getLong(TASK_ID) != 0L) {
                return Task(it.getLong(TASK_ID))
            } else {
                return it.getParcelable(EXTRA_TASK)
            }
        }

        return null
    }

    override fun goToNextStep() {
        val taskWizardUtils = TaskWizardUtils.getInstance()

        // When the wizard is returning to its review screen, this pops back instead of pushing the
        // assignments step.
        if (taskWizardUtils.isBackToReview) {
            requireActivity().onBackPressed()
        } else {
            // An existing assignments fragment is looked up by its class's simple name and reused,
            // keeping its current arguments.
            var taskAssignmentsWizardFragment = supportFragmentManager.
                findFragmentByTag(com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment::class.java.simpleName)

            hideKeyboard()

            // A new instance gets an empty Bundle so the requireArguments calls below do not
            // throw.
            if (taskAssignmentsWizardFragment == null) {
                taskAssignmentsWizardFragment = com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment()
                taskAssignmentsWizardFragment.arguments = Bundle()
            }

            // The presenter's current task overwrites any task already in the reused fragment's
            // arguments.
            taskAssignmentsWizardFragment.requireArguments().putParcelable(EXTRA_TASK, presenter.getTask())
            taskAssignmentsWizardFragment.requireArguments().putString("type", "task")

            Utils.moveFragment(taskAssignmentsWizardFragment, this.supportFragmentManager, true, false)
        }
    }

    override fun injectDependencies() {
        // The module receives the hosting activity's simple name.
        DaggerAssociateBoardComponent.builder()
            .appComponent(getAppComponent())
            .associateBoardModule(AssociateBoardModule(requireActivity()::class.java.simpleName))
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        view = inflater.inflate(R.layout.fragment_task_associate_board, container, false)
        // Injection follows the base setup and comes before onViewCreated, so the presenter exists
        // when bindPresenter runs.
        super.onCreateView(view)
        injectDependencies()

        return view
    }

    override fun setupVisibilityButtonBack(nameClass: String) {
        // nameClass is not used; both the back and close buttons are always made visible.
        requireView().findViewById<ImageView>(R.id.imgBack).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgClose).visibility = View.VISIBLE
    }

    override fun showLoading() {
        blankStateView.showLoading(getView()?.findViewById<CustomRecyclerView>(R.id.recyclerView))

    }

    override fun updateBoardAdapter() {
        // Skips the refresh when there is no context or view, for example after the fragment is
        // detached.
        if (ctx != null) {
            val recyclerView: CustomRecyclerView? = getView()?.findViewById(R.id.recyclerView)

            if (recyclerView != null) {
                recyclerView.adapter = adapterBoards
                adapterBoards.refresh(recyclerView)
                // The blank state is given the current collection so that an empty result shows
                // the blank view instead of the list.
                blankStateView.setCollection(adapterBoards.getCollection())
                blankStateView.updateBlankState(recyclerView)
            }
        }
    }

    override fun dismissLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unbinding happens before the base teardown, so the presenter is released while the
        // fragment is still intact.
        unbindPresenter()
        super.onDestroy()
    }

    /**
     * Bus payloads are passed to the presenter unchanged.
     */
    fun onEventMainThread(event: TypedPayload) {
        presenter.onEventMainThread(
            event
        )
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindPresenter()
    }

    override fun setBoardInTask(task: Task, board: Board) {
        // Reuse the locally stored board, or create it when it is missing
        var taskBoard: Model<RealmTaskBoard> = TaskBoard(board.remoteId, "id")

        // A missing model means no stored board matched board.remoteId, so a new one is created
        // from board.
        if (taskBoard.getModel() == null) {
            taskBoard = TaskBoard.create(board)
        }

        task.boardId = board.remoteId
        task.setTaskBoard(taskBoard.getModel())
        // The task is always saved locally. It is also sent with put() only when its id is
        // positive, so a task with id 0 or below is saved and not sent.
        task.save()

        if (task.id <= 0) {
            return
        }

        task.put()
    }

    override fun setupAdapter(presentationBoardCollection: PresentationBoardCollection) {
        // Blank-state layouts are shown inside containerLayout for the given collection;
        // setupAdapter must run after the view exists because of requireView.
        blankStateView = BlankStateView(requireView().findViewById<RelativeLayout>(R.id.containerLayout), presentationBoardCollection, R.layout.blank_state_default_with_image, ctx)
        val recyclerView: CustomRecyclerView? = getView()?.findViewById(R.id.recyclerView)
        // blankStateView was just assigned, so the adapter is built here and uses the search view
        // type.
        blankStateView?.let{
            adapterBoards = CollectionAdapter(presentationBoardCollection, recyclerView, it, PresentationAssociateBoardAdapterDelegate(ctx, CollectionAdapter.ViewType.TYPE_SEARCH))
        }

    }

    override fun setupView() {
        supportFragmentManager = requireActivity().getSupportFragmentManager()

        requireView().findViewById<RunrunitSearchView>(R.id.searchView).setDefaultHintRes(R.string.boards)
        activityName = requireActivity().javaClass.simpleName

        val recyclerView: CustomRecyclerView = requireView().findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(ctx)
        requireView().findViewById<FontTextView>(R.id.txtInfo).setText(R.string.task_select_board_info)

        // Each change to the search text is sent to the presenter.
        requireView().findViewById<RunrunitSearchView>(R.id.searchView).setQueryListener(object : SearchQueryListener {
            override fun onQueryTextChange(newText: String): Boolean {
                presenter.searchViewInputChanged(newText)
                return false
            }
        })

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                presenter.buttonBackClicked()
            }
        })

        requireView().findViewById<ImageView>(R.id.imgClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only inside TaskCreateWizardActivity does closing ask for confirmation; in any
                // other host the activity is finished at once.
                if (activityName == TaskCreateWizardActivity::class.java.getSimpleName()) {
                    showConfirmationDialog()
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    companion object {
        /**
         * These keys are shared with the assignments fragment, whose arguments carry the task
         * under EXTRA_TASK.
         */
        const val EXTRA_TASK = "task"
        const val TASK_ID = "task_id"
    }
}
