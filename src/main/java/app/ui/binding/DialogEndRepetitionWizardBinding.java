/*
 * Binds the views of a dialog whose root is a CardView, exposing two action labels, three radio
 * options, a date label and an occurrences field as typed fields. Both inflate methods create the
 * layout and call bind. bind looks up every required view in a fixed order inside a labeled block
 * and returns the binding only when all of them were found. The header, title, content scroll view
 * and button row must exist for bind to succeed, although the binding does not keep them. The
 * first missing id ends the lookups and is reported by name in a NullPointerException.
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
import com.brivinia.runrunit.views.widgets.FontRadioView;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Dialog Repetition Ends
 * - txtOccurrences
 * - txtDate
 * - optionOccurrences
 * - optionNever
 * - optionDay
 */
public final class DialogEndRepetitionWizardBinding implements ViewBinding {
  
  /** The root container view. */
  @NonNull
  public final CardView root;
  @NonNull
  public final FontTextView dialogNegativeAction;
  @NonNull
  public final FontTextView dialogPositiveAction;
  @NonNull
  public final LinearLayout linearOccurrences;
  /**
   * The three options are separate fields; nothing in this class groups them or keeps only one
   * checked.
   */
  @NonNull
  public final FontRadioView optionDay;
  @NonNull
  public final FontRadioView optionNever;
  @NonNull
  public final FontRadioView optionOccurrences;
  @NonNull
  public final FontTextView txtDate;
  @NonNull
  public final FontEditView txtOccurrences;

  /**
   * Accepts the header, title, content and button row views as well, but stores only the root and
   * the eight fields above.
   */
  public DialogEndRepetitionWizardBinding(@NonNull CardView rootView,
      @NonNull FontTextView dialogNegativeAction, @NonNull FontTextView dialogPositiveAction,
      @NonNull LinearLayout linearOccurrences, @NonNull LinearLayout messageButtons,
      @NonNull ScrollView messageContent, @NonNull LinearLayout messageHeader,
      @NonNull FontTextView messageTitle, @NonNull FontRadioView optionDay,
      @NonNull FontRadioView optionNever, @NonNull FontRadioView optionOccurrences,
      @NonNull FontTextView txtDate, @NonNull FontEditView txtOccurrences) {
    this.root = rootView;
    this.dialogNegativeAction = dialogNegativeAction;
    this.dialogPositiveAction = dialogPositiveAction;
    this.linearOccurrences = linearOccurrences;
    this.optionDay = optionDay;
    this.optionNever = optionNever;
    this.optionOccurrences = optionOccurrences;
    this.txtDate = txtDate;
    this.txtOccurrences = txtOccurrences;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogEndRepetitionWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the card unattached and without a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEndRepetitionWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment happens only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_end_repetition_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEndRepetitionWizardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks to the throw after this block, and later lookups are skipped; success
    // returns from inside the block.
    missingId: {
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

      id = R.id.linear_occurrences;
      LinearLayout linearOccurrences = rootView.findViewById(id);
      if (linearOccurrences == null) {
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

      id = R.id.option_day;
      FontRadioView optionDay = rootView.findViewById(id);
      if (optionDay == null) {
        break missingId;
      }

      id = R.id.option_never;
      FontRadioView optionNever = rootView.findViewById(id);
      if (optionNever == null) {
        break missingId;
      }

      id = R.id.option_occurrences;
      FontRadioView optionOccurrences = rootView.findViewById(id);
      if (optionOccurrences == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_occurrences;
      FontEditView txtOccurrences = rootView.findViewById(id);
      if (txtOccurrences == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups succeed; a layout with a
      // different root type still passes every check and then throws ClassCastException.
      return new DialogEndRepetitionWizardBinding((CardView) rootView, dialogNegativeAction,
          dialogPositiveAction, linearOccurrences, messageButtons, messageContent, messageHeader,
          messageTitle, optionDay, optionNever, optionOccurrences, txtDate, txtOccurrences);
    }
    // Runs only after a break, with id set to the missing view's id; getResourceName turns it into
    // a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
