/*
 * Binds the comment dialog layout: a RelativeLayout root with a header of task title, user avatar,
 * name, date and message, a comment input with a send button, and positive and negative action
 * texts. inflate creates the view tree and passes it to bind, and bind can also be called on a
 * tree the caller already holds. bind looks up thirteen views in a fixed order and stops at the
 * first missing one, throwing a NullPointerException that names it. Fields are final and set once
 * in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class DialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSendComment;

  @NonNull
  public final FontTextView dialogNegativeAction;

  @NonNull
  public final FontTextView dialogPositiveAction;

  @NonNull
  public final FontTextView dialogTaskTitle;

  @NonNull
  public final AppCompatImageView imgUserAvatar;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final FontTextView txtDate;

  @NonNull
  public final FontTextView txtMessage;

  @NonNull
  public final FontEditView txtTextComment;

  @NonNull
  public final FontTextView txtUserName;

  /**
   * Takes all thirteen looked-up views plus the root. linearBottom, linearTop and relativeButton
   * are accepted here but not kept as fields.
   */
  public DialogCommentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSendComment, @NonNull FontTextView dialogNegativeAction,
      @NonNull FontTextView dialogPositiveAction, @NonNull FontTextView dialogTaskTitle,
      @NonNull AppCompatImageView imgUserAvatar, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearTop, @NonNull RelativeLayout relativeButton,
      @NonNull RelativeLayout relativeHeader, @NonNull FontTextView txtDate,
      @NonNull FontTextView txtMessage, @NonNull FontEditView txtTextComment,
      @NonNull FontTextView txtUserName) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.dialogNegativeAction = dialogNegativeAction;
    this.dialogPositiveAction = dialogPositiveAction;
    this.dialogTaskTitle = dialogTaskTitle;
    this.imgUserAvatar = imgUserAvatar;
    this.relativeHeader = relativeHeader;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTextComment = txtTextComment;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies layout params, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Lookups run in declaration order, so when several views are missing the exception names the
    // first one reached. For example, btnSendComment is checked before the action texts.
    missingId: {
      id = R.id.btnSendComment;
      ImageView btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase. Each line must match the id as declared in the
      // layout resource, not the field name.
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

      id = R.id.dialogTaskTitle;
      FontTextView dialogTaskTitle = rootView.findViewById(id);
      if (dialogTaskTitle == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      // linearBottom, linearTop and relative_button are required for binding even though the
      // binding exposes no field for them.
      id = R.id.linearBottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayout linearTop = rootView.findViewById(id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.relative_button;
      RelativeLayout relativeButton = rootView.findViewById(id);
      if (relativeButton == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_message;
      FontTextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTextComment;
      // The comment input is a FontEditView while the other texts are FontTextView. A layout that
      // swaps these types fails at this assignment with ClassCastException.
      FontEditView txtTextComment = rootView.findViewById(id);
      if (txtTextComment == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so any other root type throws ClassCastException instead
      // of the missing-view exception.
      return new DialogCommentLayoutBinding((RelativeLayout) rootView, btnSendComment,
          dialogNegativeAction, dialogPositiveAction, dialogTaskTitle, imgUserAvatar, linearBottom,
          linearTop, relativeButton, relativeHeader, txtDate, txtMessage, txtTextComment,
          txtUserName);
    }
    // Reached only through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
