/*
 * Binds a user list row: avatar, name and position text, a follow control and a more-options icon.
 * inflate creates the row from its layout resource and passes the root to bind. bind looks up
 * eight child views by id and constructs the binding only when all are present. Otherwise it
 * throws with the name of the first missing id.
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
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowUserBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id btn_follow, not img_follow.
   */
  @NonNull
  public final ImageView imgFollow;

  @NonNull
  public final AppCompatImageView imgUserAvatar;

  @NonNull
  public final LinearLayout linearFollow;

  /**
   * Found under the id more_options.
   */
  @NonNull
  public final ImageView moreOptionsImage;

  @NonNull
  public final FontTextView txtUserName;

  @NonNull
  public final FontTextView txtUserPosition;

  /**
   * Receives views that bind has already checked for null, with the root cast to RelativeLayout.
   */
  public RowUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFollow,
      @NonNull ImageView imgRemove, @NonNull AppCompatImageView imgUserAvatar,
      @NonNull LinearLayout linearActions, @NonNull LinearLayout linearFollow,
      @NonNull ImageView moreOptionsImage, @NonNull FontTextView txtUserName,
      @NonNull FontTextView txtUserPosition) {
    this.rootView = rootView;
    this.imgFollow = imgFollow;
    this.imgUserAvatar = imgUserAvatar;
    this.linearFollow = linearFollow;
    this.moreOptionsImage = moreOptionsImage;
    this.txtUserName = txtUserName;
    this.txtUserPosition = txtUserPosition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root for bind, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_user, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view. With
    // linear_follow missing, btn_follow through linear_actions are found, and id is
    // R.id.linear_follow when the block exits.
    missingId: {
      id = R.id.btn_follow;
      ImageView imgFollow = rootView.findViewById(id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_actions;
      LinearLayout linearActions = rootView.findViewById(id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.linear_follow;
      LinearLayout linearFollow = rootView.findViewById(id);
      if (linearFollow == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageView moreOptionsImage = rootView.findViewById(id);
      if (moreOptionsImage == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txt_user_position;
      FontTextView txtUserPosition = rootView.findViewById(id);
      if (txtUserPosition == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException only when every child was found.
      return new RowUserBinding((RelativeLayout) rootView, imgFollow, imgRemove, imgUserAvatar,
          linearActions, linearFollow, moreOptionsImage, txtUserName, txtUserPosition);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
