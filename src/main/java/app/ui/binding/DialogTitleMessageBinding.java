/*
 * Binds the dialog_title_message layout, whose root is a CardView, into typed fields for its two
 * action buttons, message, header, content and title. inflate creates the tree detached, may add
 * it to a parent, and passes it to bind. bind checks seven ids in a fixed order and fails with a
 * NullPointerException naming the first one not found.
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

public final class DialogTitleMessageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FontTextView negativeButton;

  @NonNull
  public final FontTextView positiveButton;

  @NonNull
  public final FontTextView message;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FontTextView title;

  /**
   * Fields take the matching arguments. Null checks are done in bind, not here.
   */
  public DialogTitleMessageBinding(@NonNull CardView rootView,
      @NonNull FontTextView negativeButton, @NonNull FontTextView positiveButton,
      @NonNull FontTextView message, @NonNull LinearLayout buttons, @NonNull LinearLayout content,
      @NonNull LinearLayout header, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.message = message;
    this.content = content;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView root that bind casts. With true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_title_message, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    missingId: {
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

      // The message view is looked up under the id from androidx.preference's R class, not the
      // app's R. The layout must carry a view with that exact id.
      id = androidx.preference.R.id.message;
      FontTextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_buttons;
      LinearLayout buttons = rootView.findViewById(id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.message_content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.message_header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.message_title;
      FontTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here, even after all lookups have passed.
      return new DialogTitleMessageBinding((CardView) rootView, negativeButton, positiveButton,
          message, buttons, content, header, title);
    }
    // The message names the id from the failing check. For example, it names message_title when
    // only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
