/*
 * Shows a project's task breakdown: a closed-of-total count, a percentage, four weighted progress
 * bars and one text line each for the closed, working, queued and backlog counts. onCreateView
 * inflates the binding and subscribes to RealmProject and RealmTask changes, and initVariables
 * reads the project Parcelable from the arguments. onResume calls project.fetch, and a successful
 * job comes back through successUI, which redraws with defaultUI and rewires taps with
 * setUIEvents. A status row with a positive count opens a task list fragment for that status in
 * the container that holds this screen, and the new-task button starts the task creation wizard.
 */
package app.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.model.realm.RealmProject;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.ProjectDetailActivity;
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity;

import app.JobEvent;
import app.ui.binding.ProjectProgressTaskBinding;

/**
 * Classe responsável por exibir os detalhes de um projeto.
 *
 */
public class ProjectDetailFragment extends BaseRealmFragment {

    /**
     * Activity-level manager set in initVariables; getTaskFragment looks up existing list
     * fragments by tag in it, and the tap handlers swap fragments through it.
     */
    public FragmentManager fragmentManager;
    /**
     * Read from the "project" argument; defaultUI and setUIEvents return early when it is not
     * valid, and each row tap passes it on as the "project" argument of the list it opens.
     */
    public Project project;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it can only be used between those two
     * callbacks.
     */
    public ProjectProgressTaskBinding binding;


    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching to the container, because the fragment system adds the
        // returned root itself.
        binding = ProjectProgressTaskBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        // The inflated root is stored in the inherited view field first, then handed to the base
        // class overload that takes a view.
        super.onCreateView(view);

        // Subscribes through the base class to project and task model changes.
        listenTo(RealmProject.class, RealmTask.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the fragment does not keep the destroyed view tree alive.
        binding = null;
    }

    @Override
    public void onViewCreated(
            @NonNull View view,
            @Nullable Bundle savedInstanceState
    ) {
        // The binding already exists here because onCreateView has run before this callback.
        setupUI();
    }

    @Override
    public void initVariables() {
        // getActivity() is dereferenced directly, so this needs the fragment to be attached.
        fragmentManager = getActivity().getSupportFragmentManager();

        final Bundle args = getArguments();
        if(args != null) {
            // The project arrives as a Parcelable under the "project" key, and the rest of the
            // fragment reads it only from the field.
            project = args.getParcelable("project");
        }
    }

    /**
     * Nothing is loaded here; fresh data comes from project.fetch in onResume.
     */
    @Override
    public void setData() {

    }

    @Override
    public void updateUI() {
        // Only redraws; tap listeners are set separately in setUIEvents.
        defaultUI();
    }

    @Override
    public void setUIEvents() {

        // An invalid project gets no listeners at all, including the new-task button.
        if (!this.project.isValid()) return;

        // Opens the task creation wizard, passing only the project's uuid under "project_uuid"
        // rather than the whole Parcelable.
        binding.newTaskButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TaskCreateWizardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("project_uuid", project.getUuid());
                intent.putExtras(bundle);
                getActivity().startActivity(intent);
            }
        });


        // Counts are read again on each call, so running this after a fetch, as successUI does,
        // keeps the taps in step with the numbers shown.
        int queued = this.project.getTasksQueuedCount();
        int working = this.project.getTasksWorkingOnCount();
        int closed = this.project.getTasksClosedCount();
        int backlog = this.project.getTasksBacklogCount();

        // A row gets a listener and a visible arrow only when its count is positive; otherwise the
        // listener is cleared and the arrow is GONE. Clearing explicitly matters because this runs
        // again after every fetch: a row that drops from 3 closed tasks to 0 must stop opening an
        // empty list.
        if (closed > 0) {
            binding.completedLayout.setOnClickListener(this::onClosedTasksClick);
            binding.arrowCompleted.setVisibility(View.VISIBLE);
        } else {
            binding.completedLayout.setOnClickListener(null);
            binding.arrowCompleted.setVisibility(View.GONE);
        }

        if (working > 0) {
            binding.inDevelopmentLayout.setOnClickListener(this::onWorkingTasksClick);
            binding.arrowWorking.setVisibility(View.VISIBLE);
        } else {
            binding.inDevelopmentLayout.setOnClickListener(null);
            binding.arrowWorking.setVisibility(View.GONE);
        }

        if (queued > 0) {
            binding.pendingLayout.setOnClickListener(this::onQueuedTasksClick);
            binding.arrowQueued.setVisibility(View.VISIBLE);
        } else {
            binding.pendingLayout.setOnClickListener(null);
            binding.arrowQueued.setVisibility(View.GONE);
        }

        if (backlog > 0) {
            binding.backlogLayout.setOnClickListener(this::onBacklogTasksClick);
            binding.arrowBacklog.setVisibility(View.VISIBLE);
        } else {
            binding.backlogLayout.setOnClickListener(null);
            binding.arrowBacklog.setVisibility(View.GONE);
        }
    }

    @Override
    public void defaultUI() {
        // With an invalid project, the toolbar, texts and bars keep whatever they showed before.
        if (!project.isValid()) {
            return;

        }
        ((ProjectDetailActivity) getActivity()).setupToolbar();
        binding.headerTitle.headerTitle.setText(getString(R.string.header_tasks_project));
        // The button is hidden only when the project has a valid client whose isVisible is false.
        // Nothing here makes it visible again, so once hidden it stays hidden for this view.
        if (project.getClient() != null && project.getClient().isValid()) {
            if (!project.getClient().isVisible()) {
                binding.newTaskButton.setVisibility(View.GONE);
            }
        }

            // Closed over total, e.g. 3 closed of 12 tasks reads "3 / 12".
            binding.taskBacklogLayout.txtProjectNumberTasks.setText(project.getTasksClosedCount() + " / " + project.getTotalTasks());
            binding.taskBacklogLayout.txtProjectPercentTasks.setText(project.getPercentageClosedFormatted()+"%");
            // The bars share a LinearLayout by weight, each with a weight equal to its status
            // percentage. With 25, 50, 25 and 0, the closed bar takes a quarter, working half,
            // queued a quarter and backlog nothing.
            binding.taskBacklogLayout.progressClosed.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, project.getPercentageClosedFormatted()) );
            binding.taskBacklogLayout.progressWorking.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, project.getPercentageWorkingFormatted()) );
            binding.taskBacklogLayout.progressQueued.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, project.getPercentageQueuedFormatted()) );
            binding.taskBacklogLayout.progressBacklog.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, project.getPercentageBacklogFormatted() ));

            int closedTasksNum = this.project.getTasksClosedCount();
            int workingTasksNum = this.project.getTasksWorkingOnCount();
            int queuedTasksNum = this.project.getTasksQueuedCount();
            int backlogTasksNum = this.project.getTasksBacklogCount();

            // Each status line fills its format string with the count turned into a string.
            binding.closedTasksText.setText(String.format(getString(R.string.info_closed_tasks), String.valueOf(closedTasksNum)));
            binding.workingTasksText.setText(String.format(getString(R.string.info_working_tasks), String.valueOf(workingTasksNum)));
            binding.queuedTaskText.setText(String.format(getString(R.string.info_queued_tasks), String.valueOf(queuedTasksNum)));
            binding.backlogTaskText.setText(String.format(getString(R.string.info_backlog_tasks), String.valueOf(backlogTasksNum)));
    }

    @Override
    public void successUI(JobEvent jobEvent) {
        // Redraws, then rewires taps so the row listeners match the counts just fetched.
        defaultUI();
        setUIEvents();
    }

    @Override
    public void errorUI(JobEvent jobEvent) {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetches on every resume. A successful job reaches successUI, which redraws through
        // defaultUI and sets the listeners again through setUIEvents.
        this.project.fetch();
    }

    //region Tap actions

    private void onClosedTasksClick(View v) {
        // Reuses the list fragment already registered under its class tag, or a new one with empty
        // arguments, and overwrites its "type" and "project" entries before showing it.
        Fragment fragment = getTaskFragment(false);
        fragment.getArguments().putString("type", "project_closed");
        fragment.getArguments().putParcelable("project", project);
        // The target container is the parent of this fragment's view, so the list replaces this
        // screen in place; before a view exists, R.id.frameLayout is used.
        int layoutId = getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout;
        Utils.moveFragment(fragment, fragmentManager, true, false, layoutId);
    }

    private void onWorkingTasksClick(View v) {
        // Same flow as onClosedTasksClick, with the type "project_working".
        Fragment fragment = getTaskFragment(false);
        fragment.getArguments().putString("type", "project_working");
        fragment.getArguments().putParcelable("project", project);
        int layoutId = getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout;
        Utils.moveFragment(fragment, fragmentManager, true, false, layoutId);
    }

    private void onQueuedTasksClick(View v) {
        // Same flow as onClosedTasksClick, with the type "project_queued".
        Fragment fragment = getTaskFragment(false);
        fragment.getArguments().putString("type", "project_queued");
        fragment.getArguments().putParcelable("project", project);
        int layoutId = getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout;
        Utils.moveFragment(fragment, fragmentManager, true, false, layoutId);
    }

    private void onBacklogTasksClick(View v) {
        // Only the backlog row opens a BacklogFragment; the other rows use SearchableTaskListFragment.
        Fragment fragment = getTaskFragment(true);
        fragment.getArguments().putString("type", "project_backlog");
        fragment.getArguments().putParcelable("project", project);
        int layoutId = getView() != null ? ((ViewGroup) getView().getParent()).getId() : R.id.frameLayout;
        Utils.moveFragment(fragment, fragmentManager, true, false, layoutId);
    }

    /**
     * The tag is the simple class name, e.g. "BacklogFragment" when isBacklog is true. A found
     * fragment is returned as is, keeping its existing arguments bundle; only a newly created one
     * gets a fresh empty Bundle.
     */
    public final Fragment getTaskFragment(boolean isBacklog) {
        final String tag = (isBacklog ? BacklogFragment.class : SearchableTaskListFragment.class).getSimpleName();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) return fragment;
        fragment = isBacklog ? new BacklogFragment() : new SearchableTaskListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //endregion Tap actions
}
