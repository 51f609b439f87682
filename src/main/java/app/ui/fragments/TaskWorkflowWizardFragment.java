/*
 * Displays a task's workflow items in a list and lets the user edit them. onCreateView inflates
 * the binding and registers the Realm model classes, and onViewCreated then hands off to the
 * inherited setupUI. initVariables reads the task and workflow from the arguments and wires a
 * WorkflowItemsAdapter over a WorkflowCollection. Bus events then drive the screen: menu choices
 * toggle edit mode or confirm a workflow delete, "createWorkflowItem" opens the assignments wizard
 * with the same task and workflow arguments, and "workflowItemRemove" drops an item. Job events
 * for RealmWorkflow show errors, and after a full delete they leave the screen.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.WorkflowCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.Workflow;
import com.brivinia.runrunit.model.helper.RunrunitError;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmWorkflow;
import com.brivinia.runrunit.model.realm.RealmWorkflowElement;
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment;
import com.brivinia.runrunit.utils.DividerDecoration;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.JobEvent;
import app.ui.binding.FragmentTaskWorkflowWizardBinding;
import app.notification.redirect.TaskMenuActions;
import app.ui.adapters.WorkflowItemsAdapter;
import app.ui.menu.ItemPopupMenu;

import java.util.Objects;

/**
 * Shows and edits a task's workflow items. An unsaved task has id 0 and a saved task has a
 * positive id.
 */
public class TaskWorkflowWizardFragment extends SlidingPanelFragment {

    /**
     * Public fields shared by the setup code and the event handlers; task and workflow come from
     * the arguments in initVariables, and adapter is rebuilt there for each new view.
     */
    public FragmentManager fragmentManager;
    /**
     * Created only while still null, so it keeps its items when the view is recreated and stays
     * bound to the task it was first built with.
     */
    public WorkflowCollection collection;
    public Task task;
    public Workflow workflow;
    public WorkflowItemsAdapter adapter;

    /**
     * Valid only between onCreateView and onDestroyView; setUIEvents and initVariables use it
     * without a null check.
     */
    public FragmentTaskWorkflowWizardBinding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The base class is called twice: first with the inflater arguments, and again with the
        // inflated root once view has been assigned.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentTaskWorkflowWizardBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(
                RealmTask.class,
                RealmUser.class,
                RealmWorkflow.class,
                RealmWorkflowElement.class
        );

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; any later use of binding would throw until the
        // next onCreateView.
        binding = null;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        setupUI();
    }

    @Override
    public void initVariables() {
        // Needs an attached activity; showAssignmentsFragment later uses this manager to find or
        // move the assignments fragment.
        fragmentManager = getActivity().getSupportFragmentManager();

        final Bundle args = getArguments();
        if(args != null) {
            // A nonzero "task_id" takes precedence over the "task" parcelable.
            long taskId = args.getLong("task_id", 0);
            if (taskId == 0) {
                task = args.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
            // Left null when the key is absent, and the adapter is then built with a null
            // workflow.
            workflow = args.getParcelable("workflow");
        }

        // Without a task the activity is closed and no views are set up.
        if (task == null) {
            getActivity().finish();
            return;
        }

        // A saved task shows the settings icon; any other id uses the other drawable.
        binding.imgEdit.setImageDrawable(ContextCompat.getDrawable(ctx, task.getId() > 0 ? R.drawable.ic_settings : R.drawable.ic_edit));

        if (collection == null) {
            collection = new WorkflowCollection(task);
        }

        // Elements are loaded only for a valid workflow that has an id.
        if(workflow != null && workflow.isValid() && !Utils.isEmptyOrNull(workflow.getId())){
            workflow.elements();
        }

        // A new adapter for each view shares the long-lived collection, so items already held by
        // the collection are listed again after recreation.
        adapter = new WorkflowItemsAdapter(workflow, collection);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // The decoration goes on the freshly inflated RecyclerView, so each view gets it once.
        binding.recyclerView.addItemDecoration(
                new DividerDecoration(
                        ctx,
                        R.drawable.divider_post_white
                )
        );
    }

    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {
        // adapter is still null if initVariables returned early for a missing task.
        if(adapter != null){
            adapter.reload();
        }
    }

    @Override
    public void setUIEvents() {
        binding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unsaved task toggles edit mode directly. A saved task opens the edit/remove
                // menu, whose choices come back as "context" events.
                if(task.getId() == 0l){
                    adapter.toggleShowing();
                } else {
                    new ItemPopupMenu(ctx, binding.imgEdit, R.menu.menu_edit_remove, 0).show();
                }
            }
        });

        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the wizard the same way the system back action does.
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public void successUI(JobEvent jobEvent) {
        // Only jobs for RealmWorkflow are handled here.
        if (!Objects.equals(jobEvent.getModelClass(), RealmWorkflow.class.getSimpleName())) return;

        // When the application's request cache is enabled, the click listeners are set again after
        // a successful workflow job.
        if (RunRunitApplication.getInstance().getRequestCache().isEnabled()) {
            setUIEvents();
        }

        // A delete with no subtype means the whole workflow was removed, so the screen is left.
        if (Objects.equals(jobEvent.getType(), "delete") && Utils.isEmptyOrNull(jobEvent.getSubType())) {
            showMessage(R.string.info_task_workflow_successfully_removed);
            getActivity().onBackPressed();
        }
    }

    @Override
    public void errorUI(JobEvent jobEvent) {
        if (!Objects.equals(jobEvent.getModelClass(), RealmWorkflow.class.getSimpleName())) return;

        // The message is built from the failed job event and shown; no other state changes.
        RunrunitError error = new RunrunitError(ctx, jobEvent);
        showMessage(error.getMessage());
    }

    public void onEventMainThread(final TypedPayload event){
        String eventType = event.getType();
        // Menu choices are matched as "context" followed by the resource id's decimal value.
        if (event.getType().equals("context" + R.id.addItem)){
            adapter.toggleShowing();
            return;
        }

        if (event.getType().equals("context" + R.id.editItem)){
            // This choice asks, through TaskMenuActions, for confirmation to delete the whole
            // workflow.
            new TaskMenuActions(getActivity(), task).confirmDeleteWorkflow();
            return;
        }

        if (eventType.equals("createWorkflowItem")) {
            showAssignmentsFragment();
        }

        // "createWorkflowItem" also reaches this check and returns here.
        if (!eventType.equals("workflowItemRemove")) return;

        // The event count is the adapter position. The item always leaves the collection, but it
        // is removed from the workflow only when it has an id.
        RealmWorkflowElement item = adapter.getItem(event.getCount());
        // The list is redrawn before the workflow is touched, so an item without an id disappears
        // with no workflow call.
        collection.deleteItem(item);
        adapter.notifyDataSetChanged();

        if (!Utils.isEmptyOrNull(item.getId())) {
            workflow.removeElement(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }

    public final void showAssignmentsFragment(){
        // The class's simple name is the tag used to look up an existing instance.
        final String tag = TaskAssignmentsWizardFragment.class.getSimpleName();
        // An existing fragment is reused and its arguments are overwritten.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new TaskAssignmentsWizardFragment();
            // A new Bundle is set so the puts below have arguments to write into.
            Bundle args = new Bundle();
            fragment.setArguments(args);
        }

        // An unsaved task is passed whole and a saved one by id, matching how initVariables reads
        // them.
        if(task.getId() == 0) {
            fragment.getArguments().putParcelable("task", task);
        } else {
            fragment.getArguments().putLong("task_id", task.getId());
        }
        fragment.getArguments().putParcelable("workflow", workflow);
        fragment.getArguments().putString("type", "workflow");

        // Targets the container that holds this fragment's view, so the new fragment goes into the
        // same container; R.id.frameLayout is the fallback when no view exists.
        int id = getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout;
        Utils.moveFragment(fragment, fragmentManager, true, false, id);
    }
}
