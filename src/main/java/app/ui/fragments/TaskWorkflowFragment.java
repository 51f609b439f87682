/*
 * Lets the user switch a task's workflow and prerequisites on or off and opens an editor for each.
 * initVariables loads the task from the arguments and makes sure it has a workflow, creating and
 * saving one if none exists. It then builds the collections and adapters for the two lists.
 * setUIEvents installs the switch handlers from the task's permission checks and runs again after
 * each successful job. Turning a switch on opens PrerequisitesFragment or
 * TaskWorkflowWizardFragment in the same container; turning it off removes the prerequisites or
 * deletes the workflow.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.PrerequisiteCollection;
import com.brivinia.runrunit.collections.WorkflowCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.helper.PermissionCheck;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;

import app.JobEvent;
import app.dialogs.ConfirmDialog;
import app.ui.adapters.PrerequisiteAdapter;
import app.ui.adapters.WorkflowElementAdapter;
import app.ui.binding.FragmentTaskRulesWizardBinding;
import app.listeners.DialogActionListener;

import java.util.Objects;

/**
 * Fragment for setting up the workflow and the prerequisites of a Task.
 */
public class TaskWorkflowFragment extends SlidingPanelFragment {
	
	public WorkflowElementAdapter workflowAdapter;
	public PrerequisiteAdapter prerequisiteAdapter;
	public Task task;
	public WorkflowCollection workflowCollection;
	public PrerequisiteCollection prerequisiteCollection;
	/**
	 * Wrapper around the task's workflow model; it is rebuilt in showWorkflowFragment when missing
	 * or invalid.
	 */
	public Workflow workflow;
	public FragmentTaskRulesWizardBinding binding;
	/**
	 * The activity's fragment manager, not a child one, so the editors are placed in the
	 * activity's container.
	 */
	public FragmentManager fragmentManager;
	
	@Override
	public void errorUI(JobEvent event) {
		
		// A missing workflow or task is not reported to the user
		if(Objects.equals(event.getModelClass(), RealmWorkflow.class.getSimpleName()) ||
				Objects.equals(event.getModelClass(), RealmTask.class.getSimpleName())) {
			// A 404 is silenced only for workflow and task events; every other error is shown
			// through RunrunitError.
			if(event.getCode() == 404) {
				return;
			}
		}
		
		showMessage(new RunrunitError(ctx, event).getMessage());
		
	}
	
	@Override
	public void initVariables() {
		
		fragmentManager = getActivity().getSupportFragmentManager();
		
		Bundle param = getArguments();
		if (param != null) {
			long id = param.getLong("task_id", 0L);
			if (id == 0) {
				task = param.getParcelable("task");
			} else {
				task = new Task(id);
			}
		}
		
		// Unlike the scheduling fragment, only a null task finishes the activity; validity is not
		// checked here.
		if (task == null) {
			getActivity().finish();
			return;
		}
		
		// A task without a workflow gets a new one bearing its id (0 for an unsaved task), saved
		// and attached before it is wrapped below.
		if (task.getWorkflow() == null) {
			workflow = Workflow.create();
			workflow.setTaskId(task.getId());
			workflow.save();
			task.setWorkflow(workflow.getModel());
		}
		
		workflow = new Workflow(task.getWorkflow());
		workflow.setTaskId(task.getId());
		
		// The collections are created once and kept if initVariables runs again, while the
		// adapters are rebuilt each time.
		if (workflowCollection == null) {
			workflowCollection = new WorkflowCollection(task);
		}
		
		if (prerequisiteCollection == null) {
			prerequisiteCollection = new PrerequisiteCollection(task);
		}
		
		workflowAdapter = new WorkflowElementAdapter(workflowCollection);
		binding.listWorkflow.setAdapter(workflowAdapter);
		
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx);
		binding.listWorkflow.setLayoutManager(linearLayoutManager);
		
		prerequisiteAdapter = new PrerequisiteAdapter(prerequisiteCollection, false);
		binding.listPrerequisite.setAdapter(prerequisiteAdapter);
		linearLayoutManager = new LinearLayoutManager(ctx);
		binding.listPrerequisite.setLayoutManager(linearLayoutManager);
		binding.listPrerequisite.addItemDecoration(new DividerDecoration(ctx, R.drawable.divider_post_white));
		
		binding.switchWorkflow.setChecked(task.hasWorkflow());
		binding.switchPrerequisite.setChecked(task.hasPrerequisite());
		
		if (task.hasPrerequisite()) {
			binding.linearPrerequisite.setVisibility(View.VISIBLE);
		} else {
			binding.linearPrerequisite.setVisibility(View.GONE);
		}
		
		// A backlog task hides the whole workflow switch container, not just the list.
		if (task.hasWorkflow() && !task.isBacklog()) {
			binding.linearWorkflow.setVisibility(View.VISIBLE);
			
			// elements() is called only when the workflow has a non-empty id.
			if (!Utils.isEmptyOrNull(workflow.getId())) {
				workflow.elements();
			}
			
		} else {
			if (task.isBacklog()) {
				binding.containerSwitchWorkflow.setVisibility(View.GONE);
			}
			binding.linearWorkflow.setVisibility(View.GONE);
		}
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		binding = FragmentTaskRulesWizardBinding.inflate(inflater, container, false);
		view = binding.getRoot();
		
		super.onCreateView(view);
		
		listenTo(RealmTask.class, RealmUser.class,
				RealmWorkflow.class, RealmWorkflowElement.class);
		
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		binding = null;
	}
	
	@Override
	public void onPause() {
		super.onPause();
		hideKeyboard();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Nothing to sync when initVariables found no task and finished the activity.
		if (task == null) {
			return;
		}
		
		// Switch states are read again from the task on each resume, then updateUI reloads the
		// lists.
		binding.switchWorkflow.setChecked(task.hasWorkflow());
		binding.switchPrerequisite.setChecked(task.hasPrerequisite());
		
		updateUI();
		
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		// setupUI runs here once the view exists; the base onViewCreated is not called.
		setupUI();
		
	}
	
	@Override
	public void setData() {
	
	}
	
	@Override
	public void setUIEvents() {
		if (task == null) {
			return;
		}
		setupWorkflowToggle(task.canCreateWorkflow());
		setupPrerequisiteToggle(task.canCreatePrerequisite());
		
		binding.btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().onBackPressed();
			}
		});
	}
	
	@Override
	public void successUI(JobEvent event) {
		
		// Nothing happens unless the application's request cache is active.
		if (task == null || !RunRunitApplication.getInstance().getRequestCache().isActive()) return;
		
		// The handlers are rebuilt so that they follow the task's current permission checks.
		setUIEvents();
		
		// When the workflow is shown with valid elements the method returns early and prerequisite
		// visibility is left unchanged.
		if (task.hasWorkflow() && workflow.hasValidElements()) {
			binding.linearWorkflow.setVisibility(View.VISIBLE);
			return;
		} else {
			if (binding != null) {
				binding.linearWorkflow.setVisibility(View.GONE);
			}
		}
		
		if (task.hasPrerequisite()) {
			binding.linearPrerequisite.setVisibility(View.VISIBLE);
		} else {
			if (binding != null) {
				binding.linearPrerequisite.setVisibility(View.GONE);
			}
		}
		
	}
	
	public final void setupPrerequisiteToggle(PermissionCheck can) {

		// The old listener is removed first, so only one handler is active after repeated setup.
		binding.switchPrerequisite.setOnClickListener(null);

		// The edit button always opens the editor, whatever the permission.
		binding.btnEditPrerequisite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTaskFragment();
			}
		});

		if (can.isCan()) {
			binding.switchPrerequisite.setAlpha(1.0f);
			binding.switchPrerequisite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The switch has already toggled when this runs. Checked hides the workflow
					// section and opens the editor; unchecked hides the list and removes every
					// prerequisite.
					if (binding.switchPrerequisite.isChecked()) {
						binding.linearWorkflow.setVisibility(View.GONE);
						showTaskFragment();
					} else {
						binding.linearPrerequisite.setVisibility(View.GONE);
						task.removeAllPrerequisites();
					}
				}
			});

		} else {
			binding.switchPrerequisite.setAlpha(0.5f);
			binding.switchPrerequisite.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// The reason is read again at tap time instead of from can; confirming with OK
					// unchecks the switch that the tap turned on.
					int messageId = Task.getReasonMessagePrerequisite(task.canCreatePrerequisite().getReason());

					ConfirmDialog dlg = new ConfirmDialog(ctx, 0, messageId, R.string.action_ok, 0, false, new DialogActionListener() {
						@Override
						public void onPositiveAction(Object param) {
							binding.switchPrerequisite.setChecked(false);
						}

						@Override
						public void onNegativeAction() {

						}
					});

					dlg.show();
				}
			});
		}
	}
	
	public final void setupWorkflowToggle(PermissionCheck can) {

		// Same pattern as the prerequisite toggle: the old listener is cleared and the edit button
		// always opens the editor.
		binding.switchWorkflow.setOnClickListener(null);

		binding.btnEditWorkflow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showWorkflowFragment();
			}
		});

		if (can.isCan()) {
			binding.switchWorkflow.setAlpha(1.0f);
			binding.switchWorkflow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (binding.switchWorkflow.isChecked()) {
						binding.linearPrerequisite.setVisibility(View.GONE);
						showWorkflowFragment();
					} else {
						binding.linearWorkflow.setVisibility(View.GONE);
						// Turning the workflow off removes its elements before deleting it; a null
						// workflow is skipped.
						if(workflow == null) return;
						workflow.removeAllElements();
						workflow.delete();
					}
				}
			});

		} else {
			binding.switchWorkflow.setAlpha(0.5f);
			binding.switchWorkflow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					int messageId = Workflow.getReasonMessage(task.canCreateWorkflow().getReason());

					ConfirmDialog dlg = new ConfirmDialog(ctx, 0, messageId, R.string.action_ok, 0, false, new DialogActionListener() {
						@Override
						public void onPositiveAction(Object param) {
							binding.switchWorkflow.setChecked(false);
						}

						@Override
						public void onNegativeAction() {

						}
					});

					dlg.show();
				}
			});
		}
	}
	
	@Override
	public void updateUI() {
		
		if (task == null) {
			return;
		}
		
		// Each list is reloaded only when its feature is on for the task and its adapter exists.
		if(task.hasWorkflow()) {
			if(workflowAdapter != null) {
				workflowAdapter.reload();
			}
		}

		if(task.hasPrerequisite()) {
			if(prerequisiteAdapter != null) {
				prerequisiteAdapter.reload();
			}
		}

	}
	
	/**
	 * Navigates to the selected Task to setup Prerequisites
	 */
	public final void showTaskFragment() {

		// An existing instance is reused by tag; its arguments get the task or its id again before
		// it is shown.
		Fragment fragment = fragmentManager.findFragmentByTag(PrerequisitesFragment.class.getSimpleName());

		if (fragment == null) {
			fragment = new PrerequisitesFragment();
			fragment.setArguments(new Bundle());
		}

		// The same convention as initVariables: an unsaved task goes as a parcelable, a saved one
		// by id.
		if (task.getId() == 0) {
			fragment.getArguments().putParcelable("task", task);
		} else {
			fragment.getArguments().putLong("task_id", task.getId());
		}

		// The target is the parent container of this fragment's view, or R.id.frameLayout when
		// there is no view.
		Utils.moveFragment(fragment, fragmentManager, true, false, getView() != null ? (((ViewGroup) getView().getParent())).getId() : R.id
				.frameLayout);
	}
	
	/**
	 * Navigates to the selected Task to setup Workflow
	 */
	public final void showWorkflowFragment() {
		
		// The wrapper is rebuilt when missing or invalid; a new workflow model is created only
		// when the task's own model is also missing or invalid.
		if (workflow == null || !workflow.isValid()) {
			if (task.getWorkflow() == null || !task.getWorkflow().isValid()) {
				workflow = Workflow.create();
				workflow.setTaskId(task.getId());
				workflow.save();
				task.setWorkflow(workflow.getModel());
			}
			workflow = new Workflow(task.getWorkflow());
		}
		
		// A saved task whose workflow has no id yet gets it posted before the editor opens.
		if (task.getId() > 0 && Utils.isEmptyOrNull(workflow.getId())) {
			workflow.setTaskId(task.getId());
			workflow.post();
		}
		
		Fragment fragment = fragmentManager.findFragmentByTag(TaskWorkflowWizardFragment.class.getSimpleName());

		if (fragment == null) {
			fragment = new TaskWorkflowWizardFragment();
			fragment.setArguments(new Bundle());
		}

		if (task.getId() == 0) {
			fragment.getArguments().putParcelable("task", task);
		} else {
			fragment.getArguments().putLong("task_id", task.getId());
		}

		// The editor receives the workflow as well as the task or its id.
		fragment.getArguments().putParcelable("workflow", workflow);

		Utils.moveFragment(fragment, fragmentManager, true, false, getView() != null ? (((ViewGroup) getView().getParent())).getId() : R.id
				.frameLayout);
	}
	
}
