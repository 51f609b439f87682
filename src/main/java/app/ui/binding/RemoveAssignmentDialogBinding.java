/*
 * Binds the dialog_remove_assignment layout, a CardView with a title, message, positive and
 * negative action texts and a repetition section holding two option rows, to typed fields. Each
 * option row is wrapped in a SelectDialogRowBinding built from its own include root. The short
 * inflate overload passes a null parent and no attachment to the full overload. That overload
 * inflates the tree and calls bind, which checks every id in order and throws naming the first one
 * missing.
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

/**
 * Public fields are final and filled only through the constructor, which bind calls after all
 * lookups succeed.
 */
public final class RemoveAssignmentDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout repetitionContainer;

  @NonNull
  public final FontTextView deleteRepetitionText;

  @NonNull
  public final FontTextView negativeActionText;

  @NonNull
  public final FontTextView positiveActionText;

  @NonNull
  public final FontTextView messageText;

  @NonNull
  public final FontTextView messageTitleText;

  /**
   * Bound from the view with id radioRepetitiveOption1, and radioOption2 from
   * radioRepetitiveOption2; both are separate SelectDialogRowBinding instances over different
   * sub-views.
   */
  @NonNull
  public final SelectDialogRowBinding radioOption1;

  @NonNull
  public final SelectDialogRowBinding radioOption2;

  /**
   * The message_buttons, message_content and message_header layouts must be passed in, but they
   * are not stored; only nine of the twelve arguments become fields.
   */
  public RemoveAssignmentDialogBinding(@NonNull CardView rootView,
      @NonNull LinearLayout repetitionContainer, @NonNull FontTextView deleteRepetitionText,
      @NonNull FontTextView negativeActionText, @NonNull FontTextView positiveActionText,
      @NonNull FontTextView messageText, @NonNull LinearLayout messageButtons,
      @NonNull LinearLayout messageContent, @NonNull LinearLayout messageHeader,
      @NonNull FontTextView messageTitleText, @NonNull SelectDialogRowBinding radioOption1,
      @NonNull SelectDialogRowBinding radioOption2) {
    this.rootView = rootView;
    this.repetitionContainer = repetitionContainer;
    this.deleteRepetitionText = deleteRepetitionText;
    this.negativeActionText = negativeActionText;
    this.positiveActionText = positiveActionText;
    this.messageText = messageText;
    this.messageTitleText = messageTitleText;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the false
    // flag keeps the three-argument overload from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAssignmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the dialog's CardView as the returned
    // root.
    View root = inflater.inflate(R.layout.dialog_remove_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAssignmentDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    // If container_dialog_repetition is missing, the first check breaks at once and the exception
    // names that id, even if later views are missing too.
    missingId: {
      id = R.id.container_dialog_repetition;
      LinearLayout repetitionContainer = rootView.findViewById(id);
      if (repetitionContainer == null) {
        break missingId;
      }

      id = R.id.dialog_delete_task_repetition_txt;
      FontTextView deleteRepetitionText = rootView.findViewById(id);
      if (deleteRepetitionText == null) {
        break missingId;
      }

      id = R.id.dialog_negative_action;
      FontTextView negativeActionText = rootView.findViewById(id);
      if (negativeActionText == null) {
        break missingId;
      }

      id = R.id.dialog_positive_action;
      FontTextView positiveActionText = rootView.findViewById(id);
      if (positiveActionText == null) {
        break missingId;
      }

      // This id constant is taken from the preference library's R class, not the app's own R, so
      // the layout's message view must use the id that class defines.
      id = androidx.preference.R.id.message;
      FontTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_buttons;
      LinearLayout messageButtons = rootView.findViewById(id);
      if (messageButtons == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout messageContent = rootView.findViewById(id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout messageHeader = rootView.findViewById(id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitleText = rootView.findViewById(id);
      if (messageTitleText == null) {
        break missingId;
      }

      // Each option row is looked up as a plain View and checked before it is wrapped, so
      // SelectDialogRowBinding.bind never receives null from here.
      id = R.id.radioRepetitiveOption1;
      View radioOption1 = rootView.findViewById(id);
      if (radioOption1 == null) {
        break missingId;
      }
      SelectDialogRowBinding radioOption1Binding = SelectDialogRowBinding.bind(radioOption1);

      id = R.id.radioRepetitiveOption2;
      View radioOption2 = rootView.findViewById(id);
      if (radioOption2 == null) {
        break missingId;
      }
      SelectDialogRowBinding radioOption2Binding = SelectDialogRowBinding.bind(radioOption2);

      // The cast requires the layout root to be a CardView; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new RemoveAssignmentDialogBinding((CardView) rootView, repetitionContainer,
          deleteRepetitionText, negativeActionText, positiveActionText, messageText, messageButtons,
          messageContent, messageHeader, messageTitleText, radioOption1Binding, radioOption2Binding);
    }
    // Converts the failing integer id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
