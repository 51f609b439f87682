/*
 * Holds typed references to the views of the dialog_message layout, whose root is a CardView. The
 * binding exposes the positive action, image, text and title views. inflate creates the tree and
 * hands its root to bind. bind checks seven ids in order and either builds the holder or throws
 * naming the first missing id. The root type is checked only by the cast at construction.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView dialogPositiveAction;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final FontTextView messageText;

  @NonNull
  public final FontTextView messageTitle;

  public DialogMessageBinding(@NonNull CardView rootView,
      @NonNull FontTextView dialogPositiveAction, @NonNull LinearLayout messageButtons,
      @NonNull LinearLayout messageContent, @NonNull LinearLayout messageHeader,
      @NonNull ImageView messageImg, @NonNull FontTextView messageText,
      @NonNull FontTextView messageTitle) {
    this.rootView = rootView;
    this.dialogPositiveAction = dialogPositiveAction;
    this.messageImg = messageImg;
    this.messageText = messageText;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the CardView root rather than parent.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_positive_action;
      FontTextView dialogPositiveAction = rootView.findViewById(id);
      if (dialogPositiveAction == null) {
        break missingId;
      }

      // The three LinearLayouts with ids message_buttons, message_content and message_header must
      // exist, but only their presence is checked; no field keeps them.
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

      // The cast to CardView runs only after all seven lookups succeed. A root of another type
      // raises ClassCastException instead of the missing-view message.
      return new DialogMessageBinding((CardView) rootView, dialogPositiveAction, messageButtons,
          messageContent, messageHeader, messageImg, messageText, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only message_img is absent, the first four lookups pass, id holds
    // R.id.message_img, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
