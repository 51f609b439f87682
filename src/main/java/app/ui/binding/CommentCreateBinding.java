/*
 * Binds the comment creation screen's layout to typed fields. inflate creates the tree without
 * attaching it, optionally adds it to a parent, and delegates to bind. bind checks each required
 * child in order and throws a NullPointerException naming the first missing id. The send button
 * becomes a nested FontButtonViewBinding, and the root doubles as the frameLayout argument. Eight
 * of the thirteen constructor arguments are kept as fields; the progress bar, app bar, frame
 * layout, title row and header are only checked.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class CommentCreateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding over the view found under btn_send, so callers reach that included layout's
   * children through it.
   */
  @NonNull
  public final FontButtonViewBinding btnSend;

  @NonNull
  public final FontEditViewWithMultiLine edtComment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgUserAvatar;

  /**
   * Text view found under txt_channel_info.
   */
  @NonNull
  public final FontTextView txtChannelInfo;

  /**
   * Title widget of type RunrunitSearchTitle, not a plain text view; code that treats it as
   * FontTextView will not compile.
   */
  @NonNull
  public final RunrunitSearchTitle txtTitle;

  @NonNull
  public final FontTextView txtUserName;

  /**
   * Receives every view bind checked; activityProgressBar, appbar, frameLayout, linearTitle and
   * relativeHeader are accepted but not stored.
   */
  public CommentCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull FontButtonViewBinding btnSend, @NonNull CoordinatorLayout frameLayout,
      @NonNull FontEditViewWithMultiLine edtComment, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgUserAvatar, @NonNull LinearLayout linearTitle,
      @NonNull RelativeLayout relativeHeader, @NonNull FontTextView txtChannelInfo,
      @NonNull RunrunitSearchTitle txtTitle, @NonNull FontTextView txtUserName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtComment = edtComment;
    this.imgBack = imgBack;
    this.imgUserAvatar = imgUserAvatar;
    this.txtChannelInfo = txtChannelInfo;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone root: no parent, never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach; attaching happens only through the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCreateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      View btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }
      // Built only after the null check, so FontButtonViewBinding.bind never gets null.
      FontButtonViewBinding binding_btnSend = FontButtonViewBinding.bind(btnSend);

      // frameLayout is the root itself, cast rather than searched, so it has no null check; a root
      // that is not a CoordinatorLayout throws ClassCastException here, before the remaining
      // lookups.
      CoordinatorLayout frameLayout = (CoordinatorLayout) rootView;

      id = R.id.edt_comment;
      FontEditViewWithMultiLine edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = rootView.findViewById(id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_channel_info;
      FontTextView txtChannelInfo = rootView.findViewById(id);
      if (txtChannelInfo == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and frameLayout arguments.
      return new CommentCreateBinding((CoordinatorLayout) rootView, activityProgressBar, appbar,
          binding_btnSend, frameLayout, edtComment, imgBack, imgUserAvatar, linearTitle,
          relativeHeader, txtChannelInfo, txtTitle, txtUserName);
    }
    // Reached only through a break; the id left from the failed step is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
