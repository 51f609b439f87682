/*
 * Builds the delete confirmation from DeleteTaskDialogBinding and acts on the task when it is
 * confirmed. Each row and its radio button call selectOption, which keeps exactly one option
 * checked. onDeleteClick reads the two radio buttons to choose between repeatAndDelete and
 * deleting the rule together with the task. The negative action only dismisses.
 */
package app.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.RepetitionRule;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DeleteTaskDialogBinding;

/**
 * Confirms deleting a task (the task menu's delete action). A repeating task offers two choices:
 * delete only this task, or also end its repetition.
 */
public class TaskInfoDialog extends Dialog {

    public final Task task;
    public final DeleteTaskDialogBinding binding;

    public TaskInfoDialog(Task task, Activity activity) {
        super(activity);
        this.task = task;

        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        FontManager.getInstance().initialize(activity, R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        binding = DeleteTaskDialogBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());

        binding.spinnerDefaultText1.setText(R.string.delete_task_only_this);
        binding.spinnerDefaultText2.setText(R.string.delete_task_and_repetition);
        // The first option is preselected, so a confirm without a choice deletes only this task.
        binding.radioButton1.setChecked(true);
        // A task without a rule never sees the options, and onDeleteClick ignores them for such a
        // task.
        binding.repetitionContainer.setVisibility(task.hasRepetitionRule() ? View.VISIBLE : View.GONE);

        binding.containerRow1.setOnClickListener(view -> selectOption(true));
        binding.radioButton1.setOnClickListener(view -> selectOption(true));
        binding.containerRow2.setOnClickListener(view -> selectOption(false));
        binding.radioButton2.setOnClickListener(view -> selectOption(false));
        binding.dialogPositiveAction.setOnClickListener(view -> onDeleteClick());
        binding.dialogNegativeAction.setOnClickListener(view -> dismiss());
    }

    private void selectOption(boolean onlyThisTask) {
        // Both buttons are set on every tap, so exactly one of them stays checked.
        binding.radioButton1.setChecked(onlyThisTask);
        binding.radioButton2.setChecked(!onlyThisTask);
    }

    /**
     * Deleting only this task of a repetition first creates the next one (repeatAndDelete).
     * Ending the repetition deletes the rule on the server only when it has an id there, as the
     * scheduling screen's clear does.
     */
    private void onDeleteClick() {
        if (task.hasRepetitionRule() && binding.radioButton1.isChecked()) {
            // repeatAndDelete replaces the plain delete for this choice, and the return skips
            // task.delete below.
            task.repeatAndDelete();
            dismiss();
            return;
        }
        if (task.hasRepetitionRule() && binding.radioButton2.isChecked()) {
            // The rule is wrapped from the task's rule model. A rule without an id is not deleted,
            // but the task is still deleted below.
            RepetitionRule rule = new RepetitionRule(task.getRepetitionRule());
            if (!Utils.isEmptyOrNull(rule.getId())) {
                rule.delete();
            }
        }
        // Reached for a task without a rule and for the choice that ends the repetition.
        task.delete();
        dismiss();
    }
}
