/*
 * Binds the activity_user_change_password layout, a RelativeLayout with a title row, back and
 * close images, two password fields and positive and negative action texts, to typed fields. The
 * root itself also serves as dialogContainer, so that field and rootView refer to the same object.
 * inflate builds the tree and calls bind. bind checks each id in order and throws naming the first
 * one it cannot find.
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
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontPasswordView;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * A binding built by bind holds non-null fields; two of them, rootView and dialogContainer, are
 * the same view.
 */
public final class UserChangePasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Set from a cast of the root in bind, not from a findViewById lookup.
   */
  @NonNull
  public final RelativeLayout dialogContainer;

  @NonNull
  public final FontTextView negativeActionText;

  @NonNull
  public final FontTextView positiveActionText;

  @NonNull
  public final FontTextView optionTitleText;

  @NonNull
  public final FontPasswordView passwordText;

  @NonNull
  public final FontPasswordView repeatPasswordText;

  /**
   * Fourteen views are required, but only seven are stored; back, close, the three linear layouts,
   * the title RelativeLayout and the separator are accepted and dropped.
   */
  public UserChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogContainer, @NonNull FontTextView negativeActionText,
      @NonNull FontTextView positiveActionText, @NonNull ImageView backImage,
      @NonNull ImageView closeImage, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearDescription, @NonNull LinearLayout linearTitle,
      @NonNull RelativeLayout relativeTitle, @NonNull View separator,
      @NonNull FontTextView optionTitleText, @NonNull FontPasswordView passwordText,
      @NonNull FontPasswordView repeatPasswordText) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.negativeActionText = negativeActionText;
    this.positiveActionText = positiveActionText;
    this.optionTitleText = optionTitleText;
    this.passwordText = passwordText;
    this.repeatPasswordText = repeatPasswordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachment is done separately; a true flag requires
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_user_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    missingId: {
      // The cast happens before any lookup and outside the null checks, so a root that is not a
      // RelativeLayout fails with ClassCastException before any missing-view check.
      RelativeLayout dialogContainer = (RelativeLayout) rootView;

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

      id = R.id.img_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_description;
      LinearLayout linearDescription = rootView.findViewById(id);
      if (linearDescription == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // This id constant comes from the leanback library's R class rather than the app's R, so the
      // separator in the layout must carry that id.
      id = androidx.leanback.R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      FontTextView optionTitleText = rootView.findViewById(id);
      if (optionTitleText == null) {
        break missingId;
      }

      id = R.id.txt_password;
      FontPasswordView passwordText = rootView.findViewById(id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.txt_repeat_password;
      FontPasswordView repeatPasswordText = rootView.findViewById(id);
      if (repeatPasswordText == null) {
        break missingId;
      }

      // rootView is cast a second time here, and the same object is passed both as the root and as
      // dialogContainer.
      return new UserChangePasswordBinding((RelativeLayout) rootView, dialogContainer,
          negativeActionText, positiveActionText, backImage, closeImage, linearBottom,
          linearDescription, linearTitle, relativeTitle, separator, optionTitleText, passwordText,
          repeatPasswordText);
    }
    // The message uses the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
