/*
 * Confirms removing one assignee from a task and lets the user choose, through two radio-style
 * rows, whether the task's deadlines are recalculated. The constructor fills the layout, formats
 * the assignee's name into an HTML message, checks the first option and wires the handlers.
 * Confirming reads which option is checked and calls task.removeAssignee before dismissing.
 * Neither back nor an outside touch closes it.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmAssignee;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.RemoveAssignmentDialogBinding;

public class RemoveAssigneeDialog extends Dialog {

    public final RemoveAssignmentDialogBinding binding;

    public final Task task;

    public RemoveAssigneeDialog(Task task, RealmAssignee rAssignee, Context context) {
        super(context);

        this.task = task;

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        FontManager.getInstance().initialize(context, R.xml.fonts);

        // disable title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // not cancelable when touch outside
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = RemoveAssignmentDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        binding.positiveActionText.setText(R.string.remove);

        // Shows the option rows and hides the repetition text that the same layout also holds.
        binding.repetitionContainer.setVisibility(View.VISIBLE);
        binding.deleteRepetitionText.setVisibility(View.GONE);

        binding.messageTitleText.setText(R.string.remove_assignee);

        Resources r = context.getResources();
        // The assignee name fills the template's placeholder, and the result is parsed as HTML, so
        // markup in the string resource is rendered.
        Spanned text = Html.fromHtml(String.format(
                r.getString(R.string.key_message_confirm_remove_assignment),
                rAssignee.getAssignee_name()
        ));

        binding.messageText.setText(text);
        binding.radioOption1.spinnerDefaultText.setText(R.string.dialog_remove_assignment_option_1);
        binding.radioOption2.spinnerDefaultText.setText(R.string.dialog_remove_assignment_option_2);

        // Option 1 starts checked, so confirming without a change removes the assignee without
        // recalculating deadlines.
        binding.radioOption1.radioButton.setChecked(true);
        binding.radioOption1.contentLayout.setOnClickListener(this::onOptionOneSelected);

        binding.radioOption2.contentLayout.setOnClickListener(this::onOptionTwoSelected);

        binding.positiveActionText.setOnClickListener(v -> this.confirmRemove(rAssignee, v));
        binding.negativeActionText.setOnClickListener(this::onCancelClicked);
    }

    //region Radio Button Events Listeners

    private void onOptionOneSelected(View v) {
        // The two rows are not tied together, so each handler sets both buttons to keep exactly
        // one checked.
        binding.radioOption1.radioButton.setChecked(true);
        binding.radioOption2.radioButton.setChecked(false);
    }

    private void onOptionTwoSelected(View v) {
        binding.radioOption1.radioButton.setChecked(false);
        binding.radioOption2.radioButton.setChecked(true);
    }

    //endregion

    private void confirmRemove(RealmAssignee rAssignee, View v) {
        // Option 1 checked gives false; option 2 checked gives true.
        boolean shouldRecalculateDeadlines = !binding.radioOption1.radioButton.isChecked();
        task.removeAssignee(rAssignee.getId(), shouldRecalculateDeadlines);
        // dismiss() rather than cancel(), so no cancel listener fires on either button.
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }
}
