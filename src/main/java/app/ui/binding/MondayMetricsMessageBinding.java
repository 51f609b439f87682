/*
 * Binds a message layout with a title row, user image and name, a close icon, a scrolling text
 * input and a send button. inflate builds the tree and passes it to bind, which checks each
 * required id in order and throws a NullPointerException naming the first missing view. The send
 * button is not a plain view field: bind wraps the found view with FontButtonViewBinding, so
 * callers reach its inner views through btnSend.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brivinia.runrunit.R;

public final class MondayMetricsMessageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontButtonViewBinding btnSend;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * titleLayout is accepted but not stored. The other arguments map one to one to fields.
   */
  public MondayMetricsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull FontButtonViewBinding btnSend, @NonNull ImageView closeImage,
      @NonNull AppCompatImageView userImage, @NonNull LinearLayout bottomLayout,
      @NonNull RelativeLayout titleLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextInputEditText txtMessage, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.closeImage = closeImage;
    this.userImage = userImage;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MondayMetricsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MondayMetricsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout params. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monday_metrics_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MondayMetricsMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btnSend;
      // Fetched as a plain View because its content belongs to a separate binding type. The null
      // check here covers only the container id.
      View btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }
      // Any requirements on the button's own children are left to FontButtonViewBinding.bind
      // rather than checked in this method.
      FontButtonViewBinding binding_btnSend = FontButtonViewBinding.bind(btnSend);

      id = R.id.img_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.linearBottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      // relative_title must exist for the bind to succeed, though no field keeps it.
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_message;
      // The message field is a TextInputEditText, so a plain EditText under this id fails the
      // implicit cast.
      TextInputEditText txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // Stores the nested button binding rather than the raw btnSend view, and casts the root to
      // RelativeLayout.
      return new MondayMetricsMessageBinding((RelativeLayout) rootView, binding_btnSend, closeImage,
          userImage, bottomLayout, titleLayout, scrollView, txtMessage, txtTitle, txtUserName);
    }
    // id still holds the last id tried, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
