/*
 * Binds the occurrence repetition dialog, a CardView holding a title, an occurrences count field,
 * positive and negative actions, and two nested layouts: a day picker and a set of recurrence
 * options. inflate creates the layout and passes it to bind. bind looks up every required id in a
 * fixed order and hands each nested layout to its own bind method. A missing view ends the search
 * with a NullPointerException naming that id. The header, content, button bar and title views must
 * exist, but only the fields declared here are exposed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Binding para o layout dialogOccurrenceRepetitionWizard.
 */
public final class DialogOccurrenceRepetitionBinding implements ViewBinding {
    @NonNull
    public final CardView root;

    /**
     * Built by DaysRepetitionBinding.bind on the included layout, so the dialog's day buttons are
     * reached through this field.
     */
    @NonNull
    public final DaysRepetitionBinding daysRepetition;

    @NonNull
    public final FontTextView negativeButton;

    @NonNull
    public final FontTextView positiveButton;

    @NonNull
    public final FontTextView occurrencesLabel;

    @NonNull
    public final LinearLayout occurrencesLayout;

    /**
     * Built by RecurrenceOptionsBinding.bind on the view found under monthlyRepetitionLayout.
     */
    @NonNull
    public final RecurrenceOptionsBinding monthlyRepetition;

    @NonNull
    public final FontEditView occurrencesInput;

    /**
     * Takes twelve views but stores eight. messageButtons, messageContent, messageHeader and
     * messageTitle are required by bind, but no field keeps them.
     */
    public DialogOccurrenceRepetitionBinding(
        @NonNull CardView root,
        @NonNull DaysRepetitionBinding daysRepetitionLayout,
        @NonNull FontTextView dialogNegativeAction,
        @NonNull FontTextView dialogPositiveAction,
        @NonNull FontTextView lblOccurrences,
        @NonNull LinearLayout linearOccurrences,
        @NonNull LinearLayout messageButtons,
        @NonNull ScrollView messageContent,
        @NonNull LinearLayout messageHeader,
        @NonNull FontTextView messageTitle,
        @NonNull RecurrenceOptionsBinding monthlyRepetitionLayout,
        @NonNull FontEditView txtOccurrences
    ) {
        this.root = root;
        this.daysRepetition = daysRepetitionLayout;
        this.negativeButton = dialogNegativeAction;
        this.positiveButton = dialogPositiveAction;
        this.occurrencesLabel = lblOccurrences;
        this.occurrencesLayout = linearOccurrences;
        this.monthlyRepetition = monthlyRepetitionLayout;
        this.occurrencesInput = txtOccurrences;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    /**
     * The nested day picker is bound as soon as its container is found, before the outer ids are
     * checked. A missing day button therefore throws from DaysRepetitionBinding.bind with the
     * inner id, even if later outer views are missing too.
     */
    @NonNull
    public static DialogOccurrenceRepetitionBinding bind(@NonNull View view) {
        int id = R.id.daysRepetitionLayout;
        View daysRepetitionLayout = view.findViewById(R.id.daysRepetitionLayout);
        if (daysRepetitionLayout != null) {
            DaysRepetitionBinding daysRepetitionBinding = DaysRepetitionBinding.bind(daysRepetitionLayout);
            id = R.id.dialog_negative_action;
            FontTextView dialogNegativeAction = view.findViewById(R.id.dialog_negative_action);
            if (dialogNegativeAction != null) {
                id = R.id.dialog_positive_action;
                FontTextView dialogPositiveAction = view.findViewById(R.id.dialog_positive_action);
                if (dialogPositiveAction != null) {
                    id = R.id.lbl_occurrences;
                    FontTextView lblOccurrences = view.findViewById(R.id.lbl_occurrences);
                    if (lblOccurrences != null) {
                        id = R.id.linear_occurrences;
                        LinearLayout linearOccurrences = view.findViewById(R.id.linear_occurrences);
                        if (linearOccurrences != null) {
                            id = R.id.message_buttons;
                            LinearLayout messageButtons = view.findViewById(R.id.message_buttons);
                            if (messageButtons != null) {
                                id = R.id.message_content;
                                ScrollView messageContent = view.findViewById(R.id.message_content);
                                if (messageContent != null) {
                                    id = R.id.message_header;
                                    LinearLayout messageHeader = view.findViewById(R.id.message_header);
                                    if (messageHeader != null) {
                                        id = R.id.message_title;
                                        FontTextView messageTitle = view.findViewById(R.id.message_title);
                                        if (messageTitle != null) {
                                            id = R.id.monthlyRepetitionLayout;
                                            View monthlyRepetitionLayout = view.findViewById(R.id.monthlyRepetitionLayout);
                                            if (monthlyRepetitionLayout != null) {
                                                // The recurrence options are bound here, before
                                                // txt_occurrences is looked up, so this call runs
                                                // even when that last view turns out to be absent.
                                                RecurrenceOptionsBinding monthlyRepetitionBinding = RecurrenceOptionsBinding.bind(monthlyRepetitionLayout);
                                                id = R.id.txt_occurrences;
                                                FontEditView txtOccurrences = view.findViewById(R.id.txt_occurrences);
                                                if (txtOccurrences != null) {
                                                    // The root is cast to CardView, so a different root
                                                    // type throws ClassCastException instead of the
                                                    // missing-view error.
                                                    return new DialogOccurrenceRepetitionBinding((CardView) view, daysRepetitionBinding, dialogNegativeAction, dialogPositiveAction, lblOccurrences, linearOccurrences, messageButtons, messageContent, messageHeader, messageTitle, monthlyRepetitionBinding, txtOccurrences);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one found missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. The caller places the returned root itself.
     */
    @NonNull
    public static DialogOccurrenceRepetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOccurrenceRepetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A parent, when given, only supplies layout params,
        // and attaching is done with addView, so the root is in place before bind runs. Passing
        // attachToParent as true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_occurrence_repetition_wizard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
