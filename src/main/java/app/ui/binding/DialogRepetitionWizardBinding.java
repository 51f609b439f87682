/*
 * Binds the dialog_repetition_wizard layout, whose root is a CardView. bind looks up eleven
 * children in order and stops at the first one missing. The binding exposes the two action buttons
 * and the five repetition options; the header, title, content scroll area and button row must
 * exist but are not exposed.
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
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DialogRepetitionWizardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Filled from the view with id dialog_negative_action, as positiveAction is from
   * dialog_positive_action.
   */
  @NonNull
  public final FontTextView negativeAction;

  @NonNull
  public final FontTextView positiveAction;

  /**
   * These five option views match the repetition_option ids for daily, monthly, weekdays, weekly
   * and yearly.
   */
  @NonNull
  public final FontTextView repetitionOptionDaily;

  @NonNull
  public final FontTextView repetitionOptionMonthly;

  @NonNull
  public final FontTextView repetitionOptionWeekdays;

  @NonNull
  public final FontTextView repetitionOptionWeekly;

  @NonNull
  public final FontTextView repetitionOptionYearly;

  /**
   * dialogNegativeAction and dialogPositiveAction are stored under shorter names; the four message
   * views are accepted but not assigned to fields.
   */
  public DialogRepetitionWizardBinding(@NonNull CardView root,
      @NonNull FontTextView dialogNegativeAction, @NonNull FontTextView dialogPositiveAction,
      @NonNull LinearLayout messageButtons, @NonNull ScrollView messageContent,
      @NonNull LinearLayout messageHeader, @NonNull FontTextView messageTitle,
      @NonNull FontTextView repetitionOptionDaily, @NonNull FontTextView repetitionOptionMonthly,
      @NonNull FontTextView repetitionOptionWeekdays, @NonNull FontTextView repetitionOptionWeekly,
      @NonNull FontTextView repetitionOptionYearly) {
    this.root = root;
    this.negativeAction = dialogNegativeAction;
    this.positiveAction = dialogPositiveAction;
    this.repetitionOptionDaily = repetitionOptionDaily;
    this.repetitionOptionMonthly = repetitionOptionMonthly;
    this.repetitionOptionWeekdays = repetitionOptionWeekdays;
    this.repetitionOptionWeekly = repetitionOptionWeekly;
    this.repetitionOptionYearly = repetitionOptionYearly;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogRepetitionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepetitionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, and attaching is done below; asking to attach with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_repetition_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepetitionWizardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; `id` holds the one that is missing for the error.
    int id;
    missingId: {
      // The action buttons are checked before the message containers, so when both kinds are
      // missing the error names dialog_negative_action.
      id = R.id.dialog_negative_action;
      FontTextView dialogNegativeAction = rootView.findViewById(id);
      if (dialogNegativeAction == null) {
        break missingId;
      }

      id = R.id.dialog_positive_action;
      FontTextView dialogPositiveAction = rootView.findViewById(id);
      if (dialogPositiveAction == null) {
        break missingId;
      }

      id = R.id.message_buttons;
      LinearLayout messageButtons = rootView.findViewById(id);
      if (messageButtons == null) {
        break missingId;
      }

      id = R.id.message_content;
      ScrollView messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.repetition_option_daily;
      FontTextView repetitionOptionDaily = rootView.findViewById(id);
      if (repetitionOptionDaily == null) {
        break missingId;
      }

      id = R.id.repetition_option_monthly;
      FontTextView repetitionOptionMonthly = rootView.findViewById(id);
      if (repetitionOptionMonthly == null) {
        break missingId;
      }

      id = R.id.repetition_option_weekdays;
      FontTextView repetitionOptionWeekdays = rootView.findViewById(id);
      if (repetitionOptionWeekdays == null) {
        break missingId;
      }

      id = R.id.repetition_option_weekly;
      FontTextView repetitionOptionWeekly = rootView.findViewById(id);
      if (repetitionOptionWeekly == null) {
        break missingId;
      }

      id = R.id.repetition_option_yearly;
      FontTextView repetitionOptionYearly = rootView.findViewById(id);
      if (repetitionOptionYearly == null) {
        break missingId;
      }

      // The cast to CardView happens only after all eleven children are found; a root of another
      // type throws ClassCastException instead of the missing-view error.
      return new DialogRepetitionWizardBinding((CardView) rootView, dialogNegativeAction,
          dialogPositiveAction, messageButtons, messageContent, messageHeader, messageTitle,
          repetitionOptionDaily, repetitionOptionMonthly, repetitionOptionWeekdays,
          repetitionOptionWeekly, repetitionOptionYearly);
    }
    // Example: if every view through repetition_option_weekly is found and
    // repetition_option_yearly is absent, id holds that last id and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
