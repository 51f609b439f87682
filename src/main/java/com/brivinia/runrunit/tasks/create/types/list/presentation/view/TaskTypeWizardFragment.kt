/*
 * Shows a searchable list of task types in the task-creation wizard and writes the chosen type
 * into the task being built. Dagger injects the presenter in onCreateView, and onViewCreated binds
 * it, so injection must come first. The view methods from TaskTypeWizardView are the presenter's
 * way to set up the list, show loading, refresh and navigate. The task comes from the arguments,
 * either as a parcelable or as an id. A new type is created in CreateActivity and returns through
 * onActivityResult to the presenter.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.view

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
import androidx.recyclerview.widget.RecyclerView
import app.JobEvent
import app.TypedPayload
import app.ui.adapters.CollectionAdapter
import app.ui.fragments.SlidingPanelFragment
import app.ui.fragments.TaskDetailFragment
import app.ui.search.SearchQueryListener
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Model
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.TaskType
import com.brivinia.runrunit.model.realm.RealmTaskType
import com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateActivity
import com.brivinia.runrunit.tasks.create.types.list.presentation.adapter.PresentationTypeAdapterDelegate
import com.brivinia.runrunit.tasks.create.types.list.presentation.collection.PresentationTypeCollection
import com.brivinia.runrunit.tasks.create.types.list.presentation.model.PresentationType
import com.brivinia.runrunit.tasks.create.types.list.presentation.presenter.TaskTypeWizardPresenter
import com.brivinia.runrunit.tasks.create.types.share.di.DaggerListComponent
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.utils.BlankStateView
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.utils.DividerDecoration
import com.brivinia.runrunit.utils.ResultCodes
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity
import com.brivinia.runrunit.views.activities.TaskTypeActivity
import com.brivinia.runrunit.views.widgets.FontButtonView
import com.brivinia.runrunit.views.widgets.FontTextView
import com.brivinia.runrunit.views.widgets.RunrunitSearchView
import javax.inject.Inject

class TaskTypeWizardFragment : SlidingPanelFragment(), TaskTypeWizardView {
	/**
	 * Assigned only in setupAdapter, so updateAdapter before that throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var adapter: CollectionAdapter<PresentationType>
	
	@Inject
	override lateinit var presenter: TaskTypeWizardPresenter
	/**
	 * Both are set in setupView only when an activity is attached; goToNextStep, setViewVisibility
	 * and the close handler read them afterwards.
	 */
	private lateinit var supportFragmentManager: FragmentManager
	private lateinit var activityName: String

	/**
	 * Null before the view exists or after it is destroyed, which is why callers null-check or
	 * cast to nullable types.
	 */
	private fun findViewById(id: Int): View? {
		return getView()?.findViewById<View>(id)
	}
	
	override fun setVisibilityButtonCreate(visible: Boolean) {
		val view: View? = findViewById(
			R.id.btnCreate
		)
		// With no view the call does nothing; a failed cast is logged instead of thrown.
		if(view == null) return
		try {
			val button = findViewById(
				R.id.btnCreate
			) as FontButtonView
			button.visibility = if(visible) View.VISIBLE else View.GONE
		} catch (e: Exception) {
			val tag = TaskTypeWizardFragment::class.java.simpleName
			Utils.logException("$tag:setVisibilityButtonCreate", e)
		}
	}
	
	override fun finishScreenWithBackPressed() {
		activity?.onBackPressed()
	}
	
	/**
	 * getLong yields 0 for a missing key, so an id of 0 falls back to the parcelable task, which
	 * is null when there are no arguments. Example: TASK_ID 42 gives Task(42) and EXTRA_TASK is
	 * ignored.
	 */
	override fun getTaskInBundle(): Task? {
		return if (arguments == null || arguments?.getLong(TASK_ID) == 0L) {
			arguments?.getParcelable(EXTRA_TASK)
		} else {
			// Arguments are non-null in this branch, so the assertion holds.
			val id = arguments?.getLong(TASK_ID)!!
			id.let { Task(it) }
		}
	}
	
	/**
	 * The created type comes back in onActivityResult under the same request code.
	 */
	override fun goToNewType() {
		startActivityForResult(
			Intent(
				ctx,
				CreateActivity::class.java
			),
			ResultCodes.CREATE_TYPE
		)
	}
	
	override fun goToNextStep() {
		val isBackToReview = TaskWizardUtils.getInstance().isBackToReview
		// When the wizard is returning to its review step, the screen pops back instead of moving
		// forward.
		if (isBackToReview) {
			activity?.onBackPressed()
		} else {
			// An existing TaskDetailFragment is reused by tag, so a second copy is not pushed.
			var taskDetailFragment = supportFragmentManager.findFragmentByTag(
				TaskDetailFragment::class.java.simpleName
			)
			hideKeyboard()
			if (taskDetailFragment == null) {
				taskDetailFragment = TaskDetailFragment()
				// A new fragment gets an empty Bundle so the putParcelable below has somewhere to
				// store the task.
				taskDetailFragment.setArguments(Bundle())
			}
			taskDetailFragment.arguments?.putParcelable(EXTRA_TASK, presenter.task)
			Utils.moveFragment(taskDetailFragment, supportFragmentManager, true, false)
		}
	}
	
	override fun injectDependencies() {
		DaggerListComponent
				.builder()
				.appComponent(
					appComponent
				)
				.build()
				.inject(this)
	}
	
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// A cancelled or failed result is ignored.
		when(resultCode) {
			Activity.RESULT_OK -> {
			}
			else -> return
		}
		
		when(requestCode) {
			ResultCodes.CREATE_TYPE -> {
				// A RESULT_OK from CreateActivity must carry a serializable "type" extra; without
				// it the assertion or cast throws.
				var type = data!!.getSerializableExtra(
					"type"
				) as Type
				presenter.resultCreateActivity(type)
			}
		}
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		view = inflater.inflate(
			R.layout.fragment_task_create_wizard_type, container, false)
		super.onCreateView(view)
		// Injection here fills the lateinit presenter before onViewCreated calls bindPresenter.
		injectDependencies()
		return view
	}
	
	override fun onDestroy() {
		// Unbinding first keeps the presenter from calling into a view that is being torn down.
		unbindPresenter()
		super.onDestroy()
	}
	
	/**
	 * Forwards payload events to the presenter unchanged.
	 */
	fun onEventMainThread(event: TypedPayload) {
		presenter.onEventMainThread(event)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		bindPresenter()
	}
	
	override fun setTypeInTask(task: Task, type: Type) {
		// Looks up a stored task type by remote id on the "id" field; if none is stored, one is
		// created from the domain type.
		var taskType: Model<RealmTaskType> = TaskType(
			type.remoteId,
            "id"
		)
		if(taskType.model == null) taskType = TaskType.create(type)
		task.typeId = type.remoteId
		task.taskType = taskType.model
		task.save()
		// Every task is saved locally, but only a task with a positive id is also put.
		if(task.id <= 0) return
		task.put()
	}
	
	override fun setupAdapter(presentationTypeCollection: PresentationTypeCollection) {
		val relativeLayout = findViewById(
			R.id.relativeLayout
		) as RelativeLayout
		// The blank state view wraps the collection so the adapter can switch between the list,
		// loading and the empty-list message.
		blankStateView = BlankStateView(
			relativeLayout,
			presentationTypeCollection,
			R.layout.blank_state_default_with_image,
			ctx
		)
		blankStateView.setIconAndMessage(0, R.string.empty_task_list_type)
		val recyclerView = findViewById(
			R.id.recyclerView
		) as CustomRecyclerView?
		adapter = CollectionAdapter(
			presentationTypeCollection,
			recyclerView,
			blankStateView,
			PresentationTypeAdapterDelegate(
				ctx,
				CollectionAdapter.ViewType.TYPE_SEARCH
			)
		)
		(findViewById(
			R.id.recyclerView
		) as RecyclerView)
				.setAdapter(adapter)
	}
	
	override fun setupView() {
		activity?.let {
			// Cached before anything else, because setViewVisibility and the close handler compare
			// activityName.
			supportFragmentManager = it.supportFragmentManager
			activityName = it.javaClass.simpleName
		}
		
		(findViewById(
			R.id.searchView
		) as RunrunitSearchView)
				.setDefaultHintRes(R.string.task_type)
		(findViewById(
			R.id.btnCreate
		) as FontButtonView)
				.setText(R.string.new_type)
		val recyclerView: RecyclerView = findViewById(
			R.id.recyclerView
		) as CustomRecyclerView
		recyclerView.setLayoutManager(
			LinearLayoutManager(ctx)
		)
		val customRecyclerView = findViewById(
			R.id.recyclerView
		) as CustomRecyclerView
		customRecyclerView.addItemDecoration(
			DividerDecoration(
				ctx,
				R.drawable.divider_post_white
			)
		)
		val textView = findViewById(R.id.txt_header_title) as FontTextView
		textView.setText(getString(R.string.header_task_create_type))

		setViewVisibility()
		(findViewById(
			R.id.searchView
		) as RunrunitSearchView)
				.setQueryListener(object: SearchQueryListener {
					override fun onQueryTextChange(newText: String): Boolean {
						// Every keystroke goes to the presenter, which does the filtering.
						presenter.searchViewInputChanged(newText)
						return false
					}
				})
		// Reads the task's assignments from the arguments and hands them to the presenter.
		setUserOrTeamIds()
		(findViewById(
			R.id.img_back
		) as ImageView)
				.setOnClickListener(object: View.OnClickListener {
					override fun onClick(view: View) {
						presenter.buttonBackClicked()
					}
				})
		(findViewById(
			R.id.img_close
		) as ImageView)
				.setOnClickListener(object: View.OnClickListener {
					override fun onClick(view: View) {
						// Inside TaskCreateWizardActivity, closing asks for confirmation; in any
						// other activity the activity just finishes.
						if(activityName == TaskCreateWizardActivity::class.java.simpleName) showConfirmationDialog()
						else activity?.finish()
					}
				})
		(findViewById(
			R.id.btnCreate
		) as FontButtonView)
				.setOnClickListener(object: View.OnClickListener {
					override fun onClick(view: View) {
						presenter.buttonCreateClicked()
					}
				})
	}
	
	override fun showLoading() {
		blankStateView.showLoading(findViewById(
			R.id.recyclerView
		) as CustomRecyclerView?)
	}
	
	override fun updateAdapter() {
		adapter.refresh(findViewById(
			R.id.recyclerView
		) as CustomRecyclerView?)
	}

	/**
	 * These callbacks are required by the base view, but this screen takes no action on them.
	 */
	override fun dismissLoading() {}

	override fun errorUI(event: JobEvent) {}

	override fun initVariables() {}

	override fun setUIEvents() {}

	override fun successUI(event: JobEvent) {}

	override fun updateUI() {}
	
	private fun setViewVisibility() {
		// Back and close icons become visible only inside TaskCreateWizardActivity; elsewhere the
		// layout's default visibility stays.
		if(activityName != TaskTypeActivity::class.java.simpleName) {
			if(activityName == TaskCreateWizardActivity::class.java.simpleName) {
				(findViewById(R.id.img_back) as ImageView).visibility = View.VISIBLE
				(findViewById(R.id.img_close) as ImageView).visibility = View.VISIBLE
			}
		}
	}
	
	private fun setUserOrTeamIds() {
		val task = getTaskInBundle()
		val assignments = task?.assignments
		// If the assignments are missing, invalid or empty, the presenter gets no user or team
		// ids.
		if(assignments != null && assignments.isValid() && assignments.size > 0) {
			val teamIds = ArrayList<Long>()
			val userIds = ArrayList<String>()
			for (assignee in assignments) {
				// A non-empty assignee_id marks a user, anything else a team. Example: assignments
				// with user "a1" and team 7 give userIds ["a1"] and teamIds [7].
				if (assignee.assignee_id != null && assignee.assignee_id.length > 0) userIds.add(
					assignee.assignee_id
				) else teamIds.add(assignee.team_id)
			}
			presenter.setUserIds(userIds)
			presenter.setTeamIds(teamIds)
		}
	}
	
	companion object {
		/**
		 * Argument keys: EXTRA_TASK holds a parcelable Task and TASK_ID a long id that takes
		 * precedence when non-zero.
		 */
		const val EXTRA_TASK: String = "task"
		const val TASK_ID: String = "task_id"
	}
	
}
