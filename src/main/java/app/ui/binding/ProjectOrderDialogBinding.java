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

public final class ProjectOrderDialogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final SelectDialogRowBinding containerOption1;

  @NonNull
  public final SelectDialogRowBinding containerOption2;

  @NonNull
  public final SelectDialogRowBinding containerOption3;

  /**
   * negativeActionText and positiveActionText hold the views found under the ids
   * dialog_negative_action and dialog_positive_action.
   */
  @NonNull
  public final FontTextView negativeActionText;

  @NonNull
  public final FontTextView positiveActionText;

  public ProjectOrderDialogBinding(@NonNull CardView rootView,
      @NonNull SelectDialogRowBinding containerOption1,
      @NonNull SelectDialogRowBinding containerOption2,
      @NonNull SelectDialogRowBinding containerOption3,
      @NonNull FontTextView dialogNegativeAction, @NonNull FontTextView dialogPositiveAction,
      @NonNull LinearLayout messageButtons, @NonNull LinearLayout messageContent,
      @NonNull LinearLayout messageHeader, @NonNull FontTextView messageTitle) {
    this.rootView = rootView;
    this.containerOption1 = containerOption1;
    this.containerOption2 = containerOption2;
    this.containerOption3 = containerOption3;
    this.negativeActionText = dialogNegativeAction;
    this.positiveActionText = dialogPositiveAction;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent, which bind
    // needs; parent is still used for layout params. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_project_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectOrderDialogBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing; lookups run in order and stop at the first missing one.
    int id;
    missingId: {
      id = R.id.containerOption1;
      View containerOption1 = rootView.findViewById(id);
      if (containerOption1 == null) {
        break missingId;
      }
      // The found row view is wrapped by SelectDialogRowBinding.bind; an exception from that call
      // passes straight out of this method.
      SelectDialogRowBinding binding_containerOption1 = SelectDialogRowBinding.bind(containerOption1);

      id = R.id.containerOption2;
      View containerOption2 = rootView.findViewById(id);
      if (containerOption2 == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerOption2 = SelectDialogRowBinding.bind(containerOption2);

      id = R.id.containerOption3;
      View containerOption3 = rootView.findViewById(id);
      if (containerOption3 == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerOption3 = SelectDialogRowBinding.bind(containerOption3);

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
      FontTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // The root is cast to CardView, so binding a view of another type throws ClassCastException
      // even when every id is found.
      return new ProjectOrderDialogBinding((CardView) rootView, binding_containerOption1,
          binding_containerOption2, binding_containerOption3, dialogNegativeAction,
          dialogPositiveAction, messageButtons, messageContent, messageHeader, messageTitle);
    }
    // Example: if message_header is absent, id is R.id.message_header here and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
