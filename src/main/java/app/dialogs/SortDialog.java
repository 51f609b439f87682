/*
 * Offers three project sort choices (highest activity, lowest activity and due date) as
 * radio-style rows, preselected from the current sort column and order, and reports the chosen one
 * through the default EventBus. Constructor order matters: initWindow inflates the binding that
 * bindSortOptions and setListeners read. The click handlers keep a single radio checked by hand,
 * and apply maps the choice to a menu id and posts it before cancelling the dialog.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.FontManager;

import app.TypedPayload;
import app.ui.binding.ProjectOrderDialogBinding;

import de.greenrobot.event.EventBus;

public class SortDialog extends Dialog {

    public ProjectOrderDialogBinding binding;

    public SortDialog(String column, io.realm.Sort order, Context context) {
        super(context);
        initWindow(context);
        bindSortOptions(column, order);
        setListeners();
    }

    public final void initWindow(Context context) {

        if(getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        else {
            // With no window the dialog is cancelled and nothing is inflated.
            cancel();
            return;
        }

        FontManager.getInstance().initialize(getContext(), R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ProjectOrderDialogBinding.inflate(inflater);

        setContentView(binding.getRoot());
    }

    public final void bindSortOptions(String column, io.realm.Sort order) {

        binding.containerOption1.spinnerDefaultText.setText(R.string.highest_activity);
        binding.containerOption2.spinnerDefaultText.setText(R.string.lowest_activity);
        binding.containerOption3.spinnerDefaultText.setText(R.string.due_date);

        // "activities" with DESCENDING checks option 1 and with ASCENDING checks option 2, while
        // "is_closed" checks option 3 whatever the order. Any other column leaves all three
        // unchecked. column is dereferenced, so it must not be null.
        boolean option1 = column.equals("activities") && order == io.realm.Sort.DESCENDING;
        boolean option2 = column.equals("activities") && order == io.realm.Sort.ASCENDING;
        boolean option3 = column.equals("is_closed");

        binding.containerOption1.radioButton.setChecked(option1);
        binding.containerOption2.radioButton.setChecked(option2);
        binding.containerOption3.radioButton.setChecked(option3);
    }

    public final void setListeners() {
        binding.containerOption1.contentLayout.setOnClickListener(this::onActivityClick);
        binding.containerOption2.contentLayout.setOnClickListener(this::onLowestActivityClick);
        binding.containerOption3.contentLayout.setOnClickListener(this::onDueDateClick);
        binding.positiveActionText.setOnClickListener(this::onApplyClick);
        binding.negativeActionText.setOnClickListener(this::onCancelClick);
    }

    // Events

    private void onActivityClick(View view) {
        // Each handler checks its own radio and clears the other two, so at most one stays
        // selected.
        binding.containerOption1.radioButton.setChecked(true);
        binding.containerOption2.radioButton.setChecked(false);
        binding.containerOption3.radioButton.setChecked(false);
    }

    private void onLowestActivityClick(View view) {
        binding.containerOption1.radioButton.setChecked(false);
        binding.containerOption2.radioButton.setChecked(true);
        binding.containerOption3.radioButton.setChecked(false);
    }

    private void onDueDateClick(View view) {
        binding.containerOption1.radioButton.setChecked(false);
        binding.containerOption2.radioButton.setChecked(false);
        binding.containerOption3.radioButton.setChecked(true);
    }

    private void onApplyClick(View view) {

        // The first checked radio wins; if none is checked, the choice falls through to 2, which
        // is due date.
        int selected = binding.containerOption1.radioButton.isChecked() ? 0 :
                (binding.containerOption2.radioButton.isChecked() ? 1 : 2);

        int menuId = (selected == 0) ? R.id.menu_highest_activity :
                (selected == 1) ? R.id.menu_lowest_activity :
                R.id.menu_order_due_date;

        // The event type is "context" followed by the menu id's number, so a subscriber has to
        // compare against that same concatenated text.
        EventBus.getDefault().post(new TypedPayload(0, 0, "context" + menuId));
        cancel();
    }

    private void onCancelClick(View view) {
        cancel();
    }
}
