/*
 * Wraps the views of the archive-project dialog layout so callers reach them as typed fields
 * instead of looking each one up by id. Both inflate methods end in bind, which is also the entry
 * point for an already inflated root. bind looks up eight child views and throws on the first one
 * that is absent, naming its resource, and builds the instance only after every lookup succeeds.
 * The root must be a CardView, and the fields keep the root, the two action texts and the message
 * text.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class ArchiveProjectDialogBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to CardView, and the value getRoot returns.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView dialogNegativeAction;

  @NonNull
  public final FontTextView dialogPositiveAction;

  @NonNull
  public final FontTextView messageText;

  /**
   * Assigns the references as given without checking them, so code calling this outside bind must
   * supply non-null views itself.
   */
  public ArchiveProjectDialogBinding(@NonNull CardView rootView,
      @NonNull FontTextView dialogNegativeAction, @NonNull FontTextView dialogPositiveAction,
      @NonNull LinearLayout messageButtons, @NonNull LinearLayout messageContent,
      @NonNull LinearLayout messageHeader, @NonNull ImageView messageImg,
      @NonNull FontTextView messageText, @NonNull FontTextView messageTitle) {
    this.rootView = rootView;
    this.dialogNegativeAction = dialogNegativeAction;
    this.dialogPositiveAction = dialogPositiveAction;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ArchiveProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArchiveProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and attaching
    // by hand afterwards keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.dialog_archive_project, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArchiveProjectDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest one, such as dialog_negative_action before message_title.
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

      id = R.id.message_img;
      ImageView messageImg = rootView.findViewById(id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.message_text;
      FontTextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView messageTitle = rootView.findViewById(id);
      if (messageTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new ArchiveProjectDialogBinding((CardView) rootView, dialogNegativeAction,
          dialogPositiveAction, messageButtons, messageContent, messageHeader, messageImg,
          messageText, messageTitle);
    }
    // id still holds the constant of the failed lookup, and getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
