/*
 * Shows a single warning or info message about a project, chosen by a type string. The constructor
 * inflates the layout, then applyIcon picks the image and buildMessage the text for that type. The
 * title view gets buildTitle's result but is hidden right after. The only button just closes the
 * dialog; back presses and outside taps are ignored.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DialogMessageBinding;

/**
 * Project warning dialog
 */
public class ProjectWarningDialog extends Dialog {

    /**
     * Context
     **/
    public final Context context;

    public final DialogMessageBinding binding;

    /**
     * Project object
     **/
    public final Project project;

    /**
     * Warning type
     **/
    public final String type;

    /**
     * Constructor
     *
     * @param project project object
     * @param type    either 'cost', 'time' or 'help_cost'
     * @param context app context
     */
    public ProjectWarningDialog(Project project, String type, Context context) {
        super(context);

        this.project = project;
        this.context = context;
        this.type = type;

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // For using the custom fonts
        FontManager.getInstance().initialize(context, R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogMessageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // applyIcon writes into the binding, so it must follow the inflation above.
        applyIcon();
        String title = buildTitle();
        String message = buildMessage();

        binding.messageTitle.setText(title);
        // The title row is always hidden, so only the icon and the message text are visible.
        binding.messageTitle.setVisibility(View.GONE);
        binding.messageText.setText(message);

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * @return project warning message
     **/
    public final String buildMessage() {
        String message = "";

        try {
            //gets by type cost or Time
            switch (type) {

                case "cost":

                    // e.g. a project that is both over priced and predicted to be over priced
                    // shows only the over-priced text.
                    if (project.isOverPriced()) {
                        message = context.getString(R.string.dialog_message_project_over_priced);

                    } else if (project.willBeOverPriced()) {
                        message = context.getString(R.string.dialog_message_project_will_over_priced);

                    }

                    break;

                case "time":

                    if (project.isLate()) {
                        message = context.getString(R.string.dialog_message_project_late);

                    } else if (project.willBeLate()) {
                        message = context.getString(R.string.dialog_message_project_will_late);

                    }

                    break;

                case "help_cost":

                    message = context.getString(R.string.dialog_message_info_project_cost);
                    break;
            }

        } catch (Exception e) {
            Utils.logException(ProjectWarningDialog.class.getSimpleName() + ":" + "defaultUI", e);
        }

        return message;
    }

    /**
     * Set the error icon related to specified action at ProjectWarning dialog
     **/
    public final void applyIcon() {
        try {
            //make the error icon related to type of error
            switch (type) {
                case "cost":
                    // The cost icon is the task stroke drawable tinted red by the helper.
                    binding.messageImg.setImageDrawable(Utils.transformDrawableColor(context, R.drawable.ic_task_stroke, R.color.red));
                    break;

                case "time":
                    binding.messageImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                    break;

                case "help_cost":
                    binding.messageImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_info_dialog));
                    break;

                default:
                    binding.messageImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning_dialog));
                    break;
            }

        } catch (Exception e) {

            Utils.logException(ProjectWarningDialog.class.getSimpleName() + ":" + "defaultUI", e);
        }
    }


    /**
     * @return dialog title, always empty
     **/
    public final String buildTitle() {
        return "";
    }

}
