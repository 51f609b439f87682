/*
 * Asks the user to confirm archiving one project, with the project's name highlighted in the
 * confirmation text. The constructor builds the whole window. The confirm button marks the project
 * inactive and calls its save and put methods before closing; the other button only closes.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Project;
import com.brivinia.runrunit.utils.FontManager;

import app.ui.binding.ArchiveProjectDialogBinding;

/**
 * Archive project dialog
 */
public class ArchiveProjectDialog extends Dialog {

    /**
     * Project object
     **/
    public final Project project;

    /**
     * Constructor
     *
     * @param project project object
     * @param context app context
     */
    public ArchiveProjectDialog(Project project, Context context) {
        super(context);

        this.project = project;

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // For using the custom fonts
        FontManager.getInstance().initialize(context, R.xml.fonts);

        // The no-title feature has to be requested before setContentView below, as Android
        // requires for window features; the two buttons are the only way out, since back presses
        // and outside touches are ignored.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ArchiveProjectDialogBinding binding = ArchiveProjectDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        String messageErrorText = String.format(context.getString(R.string.confirm_archive_project), project.getName());
        SpannableStringBuilder spannableMessage = new SpannableStringBuilder(messageErrorText);
        // Finds where the name landed inside the formatted message, so that only that stretch is
        // colored orange.
        int index = messageErrorText.indexOf(project.getName());
        spannableMessage.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.orange)), index, index + project.getName().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.messageText.setText(spannableMessage);

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel() sits after save and put inside the try, so if either throws, the stack
                // trace is printed and the dialog stays open with the project already marked
                // inactive in memory.
                try {
                    project.setIsActive(false);
                    project.save();
                    project.put();

                    cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.dialogNegativeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
