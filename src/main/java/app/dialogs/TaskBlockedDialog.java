/*
 * Explains why a task action could not be carried out, showing a title, an icon and a list of
 * reasons chosen by the action string. The constructor stores the reasons, task and action,
 * inflates the layout, then fills it through applyIcon, buildTitle and buildReasonsMessage, which
 * all switch on the same action. Reason codes are mapped to localized sentences, one per line, and
 * unknown codes are shown as they are. For deliver, the task's current evaluator is read from the
 * default Realm so that their name can appear in the text.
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
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;

import app.ui.binding.DialogMessageBinding;

import io.realm.RealmQuery;

import java.util.ArrayList;

import io.realm.Realm;

/**
 * Task blocked dialog
 */
public class TaskBlockedDialog extends Dialog {

    public final DialogMessageBinding binding;

    /**
     * Current task reasons
     **/
    public ArrayList<String> reasons;

    /**
     * Context
     **/
    public final Context context;

    public final Task task;
    public final String action;

    /**
     * Constructor
     *
     * @param reasons specified task reasons
     * @param context activity context
     */
    public TaskBlockedDialog(ArrayList<String> reasons, Task task, String action, Context context) {
        super(context);

        this.reasons = reasons;
        this.task = task;
        this.action = action;
        this.context = context;

        // A null reasons list becomes empty, so the loops below run zero times instead of
        // throwing; actions that ignore reasons, such as ongoing, can pass null.
        if (reasons == null) {
            this.reasons = new ArrayList<>();
        }

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // For using the custom fonts
        FontManager.getInstance().initialize(context, R.xml.fonts);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding = DialogMessageBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // These follow inflation because applyIcon and buildTitle write to the binding; for
        // overtime, buildTitle hides the title view.
        applyIcon();
        String title = buildTitle();
        String message = buildReasonsMessage();

        //sets title
        binding.messageTitle.setText(title);
        //sets message text
        binding.messageText.setText(message);

        binding.dialogPositiveAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
            }
        });

    }

    /**
     * @return reasons text in list
     */
    public final String buildReasonsMessage() {
        String message = "";

        try {
            switch (action) {
                case "transfer":
                    // Only no_assignees produces text for transfer and every other code is
                    // dropped, so a list without it gives an empty message.
                    for (String reason : reasons) {
                        if ("no_assignees".equals(reason)) {
                            message = message + context.getString(R.string.error_transfer_task_responsible) + "\n";
                        }
                    }

                    break;

                case "play":
                case "pause":
                    // Pause shares play's case, so a blocked pause shows the play wording for
                    // prerequisites and assignees.
                    for (String reason : reasons) {

                        // A null reason is turned into an empty string so the string switch does
                        // not throw; it then reaches default and adds an empty line.
                        if (reason == null) {
                            reason = "";
                        }

                        switch (reason) {

                            case "no_open_prereqs":
                                //missing pre-requisites text
                                message = message + context.getString(R.string.task_list_error_play_requisites) + "\n";
                                break;

                            case "no_assignees":
                                //missing responsible text
                                message = message + context.getString(R.string.task_list_error_play_responsible) + "\n";
                                break;

                            case "no_connection":
                                // Means there's no internet etc
                                message = message + context.getString(R.string.task_list_error_internet) + "\n";
                                break;

                            default:
                                // Unknown codes are shown verbatim, e.g. reasons [no_open_prereqs,
                                // custom] give the prerequisites sentence, a newline, then custom.
                                message = message + reason + "\n";
                                break;
                        }
                    }

                    break;

                case "deliver":

                    RealmUser evaluator = null;

                    // The Realm instance is closed by try-with-resources, so the evaluator is
                    // copied out with copyFromRealm before use, and the detached copy stays
                    // readable in the loop below. Any failure here is logged and leaves evaluator
                    // null.
                    try (Realm realm = Realm.getDefaultInstance()) {
                        String userId = task.getCurrentEvaluatorId();

                        if (userId != null) {

                            RealmQuery<RealmUser> q = realm.where(RealmUser.class);
                            // Looks up the evaluator by its id field; a missing id skips the query
                            // and leaves evaluator null.
                            q.equalTo("id", userId);
                            RealmUser found = q.findFirst();
                            if (found != null) {
                                evaluator = realm.copyFromRealm(found);
                            }
                        }
                    } catch (Exception e1) {
                        Utils.logException(getClass().getSimpleName() + ":" + "defaultUI", e1);
                    }

                    // A null element here makes the switch throw; the outer catch logs it and
                    // returns the text built so far without trimming its final newline.
                    for (String reason : reasons) {
                        switch (reason) {

                            case "no_open_prereqs":
                                //missing pre-requisites text
                                message = message + context.getString(R.string.task_list_error_deliver_requisites) + "\n";
                                break;

                            case "no_assignees":
                                //missing responsible text
                                message = message + context.getString(R.string.task_list_error_deliver_responsible) + "\n";
                                break;

                            case "no_connection":
                                // Means there's no internet etc
                                message = message + context.getString(R.string.task_list_error_internet) + "\n";
                                break;

                            case "task_rejected":
                                // With an evaluator, the template is formatted with their name;
                                // without one, the raw template string is appended as it is.
                                if (evaluator != null) {
                                    String rejectedByMessage = context.getString(R.string.rejected_by);
                                    rejectedByMessage = String.format(rejectedByMessage, evaluator.getName());
                                    message = message + rejectedByMessage + "\n";
                                } else {
                                    message = message + context.getString(R.string.rejected_by) + "\n";
                                }

                                break;

                            case "evaluation_approved_if_requested":
                                if (evaluator != null) {
                                    String waitingApprovalFrom = context.getString(R.string.info_waiting_approval_from);
                                    waitingApprovalFrom = String.format(waitingApprovalFrom, evaluator.getName());
                                    message = message + waitingApprovalFrom + "\n";
                                } else {
                                    message = message + context.getString(R.string.info_waiting_approval_from) + "\n";
                                }

                                break;

                            default:
                                message = message + reason + "\n";
                        }
                    }

                    break;

                case "ongoing":
                    // ongoing and overtime ignore the reasons list and show one fixed explanation.
                    message = context.getString(R.string.ongoing_explanation);
                    break;

                case "overtime":
                    message = context.getString(R.string.info_overTime);
                    break;

                case "changeTitle":
                    // The trailing newline added here is removed by the trim step below.
                    message = context.getString(R.string.task_edit_error_estimate_permission) + "\n";
                    break;
            }

            //triming the last return "\n"
            if (message.lastIndexOf("\n") >= 0) {
                message = message.substring(0, message.lastIndexOf("\n"));
            }

        } catch (Exception e) {
            Utils.logException(TaskBlockedDialog.class.getSimpleName() + ":" + "defaultUI", e);
        }

        return message;
    }

    /**
     * @return message title for reasons screen
     */
    public final String buildTitle() {
        // Returned when the action matches no case, or when the switch fails, e.g. on a null
        // action.
        String title = "TaskHub";

        try {
            switch (action) {
                case "play":// if user had clicked to play task
                    title = context.getString(R.string.dialog_message_cant_play);
                    break;
                case "pause":// if user had clicked to pause task
                    title = context.getString(R.string.dialog_message_cant_pause);
                    break;
                case "deliver":// if user had clicked to deliver task
                    title = context.getString(R.string.dialog_message_cant_deliver);
                    break;
                case "changeTitle": //if user clicks to modify task title
                    title = context.getString(R.string.dialog_message_cant_change);
                    break;
                case "ongoing": //if task time is marked as ongoing text
                    title = context.getString(R.string.task_is_ongoing);
                    break;
                case "overtime": //if task time is marked as overtime text
                    // Overtime hides the title view instead of setting a title; the default string
                    // is still returned and set on the hidden view.
                    binding.messageTitle.setVisibility(View.GONE);
                    break;
                case "transfer":
                    title = context.getString(R.string.dialog_message_cant_transfer);
                    break;
            }

        } catch (Exception e) {
            Utils.logException(TaskBlockedDialog.class.getSimpleName() + ":" + "defaultUI", e);
        }

        return title;
    }

    /**
     * Set the error icon related to specified action at TaskBlockedDialog
     **/
    public final void applyIcon() {
        try {
            //make the error icon related to type of error
            switch (action) {
                case "ongoing":
                    // keeps the icon from the layout
                    break;

                case "overtime":
                    binding.messageImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pause));
                    break;

                // Every action other than ongoing and overtime, including play, deliver and
                // unknown strings, gets the generic warning icon.
                default:
                    binding.messageImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning_dialog));
                    break;
            }
        } catch (Exception e) {
            Utils.logException(TaskBlockedDialog.class.getSimpleName() + ":" + "defaultUI", e);
        }
    }

}
