/*
 * Reads the task from the arguments in initVariables and closes the host activity when none is
 * usable, then builds its UI straight from onCreateView. updateUI copies the stored title into an
 * empty field and sets the urgency icon. OK and close both branch on the same test: the host is
 * the wizard and TaskWizardUtils' back-to-review flag is off. TaskReviewFragment sets that flag
 * before opening any editor.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardFragment;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.TaskWizardUtils;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.activities.TaskCreateWizardActivity;

import app.ui.binding.TaskCreateWizardTitleBinding;

/**
 * The task's title and urgency: the first step of TaskCreateWizardActivity, and the title editor
 * of TaskTitleActivity. The task comes as "task_id", or whole as "task" while it has no id. OK
 * saves the title (and sends it when the task exists on the server); in the wizard it then goes
 * on to the board step, or back to the review when the title was edited from there.
 */
public class TaskFieldFragment extends SlidingPanelFragment {

    public TaskCreateWizardTitleBinding binding;
    public Task task;

    @Override
    public void initVariables() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A task_id of 0 means no id was passed, so the parcelled task is used instead.
            long taskId = bundle.getLong("task_id", 0);
            if (taskId == 0) {
                task = bundle.getParcelable("task");
            } else {
                task = new Task(taskId);
            }
        }

        // Either no usable argument arrived or the task is no longer valid. updateUI repeats this
        // check because finish() does not end the current call.
        if (task == null || !task.isValid()) {
            requireActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = TaskCreateWizardTitleBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);

        listenTo(RealmTask.class);

        // Unlike the review and search fragments, setupUI runs here, once binding and view are
        // set, rather than in onViewCreated.
        setupUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void setUIEvents() {
        binding.btnOk.setOnClickListener(view -> onOkClick());
        binding.imgClose.setOnClickListener(view -> onCloseClick());
        binding.urgency.setOnClickListener(view -> onUrgencyClick());
    }

    @Override
    public void updateUI() {
        // Also covers calls after onDestroyView has nulled binding.
        if (binding == null || task == null || !task.isValid()) {
            return;
        }
        // The stored title goes only into an empty field, so a later updateUI, such as after an
        // urgency tap, keeps what the user typed.
        if (Utils.isEmptyOrNull(String.valueOf(binding.txtTaskTitle.getText())) && !Utils.isEmptyOrNull(task.getTitle())) {
            binding.txtTaskTitle.setText(task.getTitle());
        }
        binding.icUrgent.setImageResource(task.isUrgent() ? R.drawable.ic_urgent_on : R.drawable.ic_urgent_off);
    }

    /**
     * A task not yet on the server only keeps the flag; an existing one is marked or unmarked on
     * the server when the user may change its urgency.
     */
    private void onUrgencyClick() {
        if (task.getId() == 0) {
            task.setUrgency(!task.isUrgent());
            task.save();
        } else if (task.hasUrgencyRule(Session.getInstance().getSessionUser().getId())) {
            task.toggleUrgency();
        }
        updateUI();
    }

    private void onCloseClick() {
        hideKeyboard();
        // Closing the wizard's first step discards the draft, so it asks first.
        if (isInWizard() && !TaskWizardUtils.getInstance().isBackToReview()) {
            showConfirmationDialog();
        } else {
            requireActivity().onBackPressed();
        }
    }

    private void onOkClick() {
        // Surrounding spaces are trimmed, so "  " counts as empty and "  Fix  " is saved as "Fix".
        String title = String.valueOf(binding.txtTaskTitle.getText()).trim();
        if (title.isEmpty()) {
            showMessage(R.string.fill_in_field);
            return;
        }

        task.setTitle(title);
        // Every task is saved locally first; only one with a server id above 0 is also sent with
        // put().
        task.save();
        if (task.getId() > 0) {
            task.put();
        }
        hideKeyboard();

        // When the title was opened from the review the flag is set, so OK returns there instead
        // of going on to the board step.
        if (isInWizard() && !TaskWizardUtils.getInstance().isBackToReview()) {
            goToBoardStep();
        } else {
            requireActivity().onBackPressed();
        }
    }

    private boolean isInWizard() {
        return getActivity() instanceof TaskCreateWizardActivity;
    }

    private void goToBoardStep() {
        FragmentActivity activity = requireActivity();
        // An existing board step is reused by the same simple-name tag that
        // TaskReviewFragment.getBoardFragment looks up.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag(TaskAssociateBoardWizardFragment.class.getSimpleName());
        if (fragment == null) {
            fragment = new TaskAssociateBoardWizardFragment();
            fragment.setArguments(new Bundle());
        }
        // The task goes whole under EXTRA_TASK, even when it already has an id.
        fragment.getArguments().putParcelable(TaskAssociateBoardWizardFragment.EXTRA_TASK, task);

        // Passes false where TaskReviewFragment passes its isCache flag.
        Utils.moveFragment(fragment, activity.getSupportFragmentManager(), true, false);
    }
}
