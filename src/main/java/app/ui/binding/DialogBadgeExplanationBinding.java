/*
 * Binds the dialog_badge_explanation layout, whose root must be a CardView: inflate builds the
 * tree and passes its root to bind. bind checks each required id in order and throws, naming the
 * first one missing. Otherwise it returns a binding that holds the action button, the title, the
 * message, the current status text and the three level texts. The three LinearLayout sections must
 * exist for bind to succeed, but the binding keeps no field for them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DialogBadgeExplanationBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;
    @NonNull
    public final FontTextView dialogPositiveAction;
    @NonNull
    public final FontTextView message;
    @NonNull
    public final FontTextView messageTitle;
    @NonNull
    public final FontTextView txtCurrentStatus;
    @NonNull
    public final FontTextView txtLevel1Tasks;
    @NonNull
    public final FontTextView txtLevel2Tasks;
    @NonNull
    public final FontTextView txtLevel3Tasks;

    /**
     * messageButtons, messageContent and messageHeader are accepted but not assigned, so code that
     * needs those sections must find them through getRoot().
     */
    public DialogBadgeExplanationBinding(@NonNull CardView rootView,
            @NonNull FontTextView dialogPositiveAction, @NonNull FontTextView message,
            @NonNull LinearLayout messageButtons, @NonNull LinearLayout messageContent,
            @NonNull LinearLayout messageHeader, @NonNull FontTextView messageTitle,
            @NonNull FontTextView txtCurrentStatus, @NonNull FontTextView txtLevel1Tasks,
            @NonNull FontTextView txtLevel2Tasks, @NonNull FontTextView txtLevel3Tasks) {
        this.rootView = rootView;
        this.dialogPositiveAction = dialogPositiveAction;
        this.message = message;
        this.messageTitle = messageTitle;
        this.txtCurrentStatus = txtCurrentStatus;
        this.txtLevel1Tasks = txtLevel1Tasks;
        this.txtLevel2Tasks = txtLevel2Tasks;
        this.txtLevel3Tasks = txtLevel3Tasks;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogBadgeExplanationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; the root keeps only the layout params it
        // was inflated with.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBadgeExplanationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the root's layout params while
        // inflate still returns the card itself. Attaching happens next, and only when asked.
        View root = inflater.inflate(R.layout.dialog_badge_explanation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBadgeExplanationBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Each step records its id before searching. If message and message_title are both
        // missing, only message is reported, because it is checked first.
        missingId: {
            id = R.id.dialog_positive_action;
            FontTextView dialogPositiveAction = rootView.findViewById(R.id.dialog_positive_action);
            if (dialogPositiveAction == null) {
                break missingId;
            }

            // This id comes from the androidx.preference R class, not the app's, so the layout's
            // message view must carry that id.
            id = androidx.preference.R.id.message;
            FontTextView message = rootView.findViewById(androidx.preference.R.id.message);
            if (message == null) {
                break missingId;
            }

            // These three container lookups only gate construction; the resulting binding keeps no
            // reference to them.
            id = R.id.message_buttons;
            LinearLayout messageButtons = rootView.findViewById(R.id.message_buttons);
            if (messageButtons == null) {
                break missingId;
            }

            id = R.id.message_content;
            LinearLayout messageContent = rootView.findViewById(R.id.message_content);
            if (messageContent == null) {
                break missingId;
            }

            id = R.id.message_header;
            LinearLayout messageHeader = rootView.findViewById(R.id.message_header);
            if (messageHeader == null) {
                break missingId;
            }

            id = R.id.message_title;
            FontTextView messageTitle = rootView.findViewById(R.id.message_title);
            if (messageTitle == null) {
                break missingId;
            }

            id = R.id.txt_current_status;
            FontTextView txtCurrentStatus = rootView.findViewById(R.id.txt_current_status);
            if (txtCurrentStatus == null) {
                break missingId;
            }

            id = R.id.txt_level_1_tasks;
            FontTextView txtLevel1Tasks = rootView.findViewById(R.id.txt_level_1_tasks);
            if (txtLevel1Tasks == null) {
                break missingId;
            }

            id = R.id.txt_level_2_tasks;
            FontTextView txtLevel2Tasks = rootView.findViewById(R.id.txt_level_2_tasks);
            if (txtLevel2Tasks == null) {
                break missingId;
            }

            id = R.id.txt_level_3_tasks;
            FontTextView txtLevel3Tasks = rootView.findViewById(R.id.txt_level_3_tasks);
            if (txtLevel3Tasks == null) {
                break missingId;
            }

            // Unlike the child lookups, the cast to CardView runs only after every id was found. A
            // root of another type throws ClassCastException here rather than the missing-view
            // error.
            return new DialogBadgeExplanationBinding((CardView) rootView, dialogPositiveAction,
                    message, messageButtons, messageContent, messageHeader, messageTitle,
                    txtCurrentStatus, txtLevel1Tasks, txtLevel2Tasks, txtLevel3Tasks);
        }
        // A missing txt_level_2_tasks, for example, yields a message ending in
        // <package>:id/txt_level_2_tasks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
