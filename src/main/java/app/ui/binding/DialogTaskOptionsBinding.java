/*
 * Binds the dialog_task_options layout, a CardView holding six option rows, two action buttons and
 * header, content and title views. bind finds each row container by id and wraps it in its own
 * SelectDialogRowBinding. A row's inner views are therefore reached through fields such as
 * openContainer rather than by id from the dialog root. The holder is built only when every
 * checked view is present. Otherwise bind throws an exception naming the first missing id in its
 * fixed lookup order.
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

public final class DialogTaskOptionsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * The six row fields share the SelectDialogRowBinding type and differ only in the container id
   * each was found under, so callers tell them apart by field alone.
   */
  @NonNull
  public final SelectDialogRowBinding byContainer;

  @NonNull
  public final SelectDialogRowBinding closedContainer;

  @NonNull
  public final SelectDialogRowBinding followContainer;

  @NonNull
  public final SelectDialogRowBinding forContainer;

  @NonNull
  public final SelectDialogRowBinding myPartDeliveredContainer;

  @NonNull
  public final SelectDialogRowBinding openContainer;

  @NonNull
  public final FontTextView negativeButton;

  @NonNull
  public final FontTextView positiveButton;

  public DialogTaskOptionsBinding(@NonNull CardView rootView,
      @NonNull SelectDialogRowBinding byContainer, @NonNull SelectDialogRowBinding closedContainer,
      @NonNull SelectDialogRowBinding followContainer, @NonNull SelectDialogRowBinding forContainer,
      @NonNull SelectDialogRowBinding myPartDeliveredContainer,
      @NonNull SelectDialogRowBinding openContainer, @NonNull FontTextView negativeButton,
      @NonNull FontTextView positiveButton, @NonNull LinearLayout messageButtons,
      @NonNull LinearLayout messageContent, @NonNull LinearLayout messageHeader,
      @NonNull FontTextView messageTitle) {
    this.rootView = rootView;
    this.byContainer = byContainer;
    this.closedContainer = closedContainer;
    this.followContainer = followContainer;
    this.forContainer = forContainer;
    this.myPartDeliveredContainer = myPartDeliveredContainer;
    this.openContainer = openContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root as the card itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskOptionsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.containerBy;
      View containerBy = rootView.findViewById(id);
      if (containerBy == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its container is found, before later ids are checked. A
      // row binding can therefore be built and then discarded if a later view is missing.
      SelectDialogRowBinding binding_containerBy = SelectDialogRowBinding.bind(containerBy);

      id = R.id.containerClosed;
      View containerClosed = rootView.findViewById(id);
      if (containerClosed == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerClosed = SelectDialogRowBinding.bind(containerClosed);

      id = R.id.containerFollow;
      View containerFollow = rootView.findViewById(id);
      if (containerFollow == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerFollow = SelectDialogRowBinding.bind(containerFollow);

      id = R.id.containerFor;
      View containerFor = rootView.findViewById(id);
      if (containerFor == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerFor = SelectDialogRowBinding.bind(containerFor);

      id = R.id.containerMyPartDelivered;
      View containerMyPartDelivered = rootView.findViewById(id);
      if (containerMyPartDelivered == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerMyPartDelivered = SelectDialogRowBinding.bind(containerMyPartDelivered);

      id = R.id.containerOpen;
      View containerOpen = rootView.findViewById(id);
      if (containerOpen == null) {
        break missingId;
      }
      SelectDialogRowBinding binding_containerOpen = SelectDialogRowBinding.bind(containerOpen);

      // dialog_negative_action and dialog_positive_action map to negativeButton and
      // positiveButton. Both must be FontTextView in the layout, or the assignment throws
      // ClassCastException.
      id = R.id.dialog_negative_action;
      FontTextView negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_action;
      FontTextView positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      // The message_* views below are checked like the rows; any one missing aborts bind with its
      // id.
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

      // The cast requires the dialog layout's root to be a CardView.
      return new DialogTaskOptionsBinding((CardView) rootView, binding_containerBy,
          binding_containerClosed, binding_containerFollow, binding_containerFor,
          binding_containerMyPartDelivered, binding_containerOpen, negativeButton, positiveButton,
          messageButtons, messageContent, messageHeader, messageTitle);
    }
    // For example, in a layout lacking containerFollow, the By and Closed rows are bound first,
    // then the break leaves id as R.id.containerFollow and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
