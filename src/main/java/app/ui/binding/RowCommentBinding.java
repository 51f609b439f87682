/*
 * Binds the row_comment layout, a RelativeLayout row built around two parallel user layouts,
 * linear_user and linear_user_me, each with an arrow and an image view. It also holds name, date,
 * reply and edit text views, a more-options image and three CustomRecyclerView lists. bind checks
 * eighteen ids in a fixed order and passes all of them to the constructor. It throws on the first
 * id that has no view, so the holder exists only when the layout has every one.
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
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class RowCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerComment;

  @NonNull
  public final LinearLayout inReplyLayout;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout userMeLayout;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final TextView replyText;

  @NonNull
  public final TextView replyName;

  /**
   * userImage and userMeImage are typed AppCompatImageView, narrower than the ImageView used for
   * the arrows. The layout must declare that class or a subclass at those ids.
   */
  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final AppCompatImageView userMeImage;

  @NonNull
  public final TextView userName;

  /**
   * commentsList comes from the recyclerView id, mediaList from recyclerViewMedia and
   * reactionsList from recyclerViewReactions. Only the field names tell the three lists apart.
   */
  @NonNull
  public final CustomRecyclerView commentsList;

  @NonNull
  public final CustomRecyclerView mediaList;

  @NonNull
  public final CustomRecyclerView reactionsList;

  /**
   * Many adjacent parameters share a type, such as the LinearLayouts, TextViews and image views,
   * so the compiler cannot catch arguments passed in the wrong order.
   */
  public RowCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowUser,
      @NonNull ImageView arrowUserMe, @NonNull LinearLayout containerComment,
      @NonNull LinearLayout inReplyLayout, @NonNull LinearLayout replyClickLayout,
      @NonNull LinearLayout userLayout, @NonNull LinearLayout userMeLayout,
      @NonNull ImageView moreOptions, @NonNull TextView postDate, @NonNull TextView editComment,
      @NonNull TextView replyText, @NonNull TextView replyName, @NonNull AppCompatImageView userImage,
      @NonNull AppCompatImageView userMeImage, @NonNull TextView userName,
      @NonNull CustomRecyclerView commentsList, @NonNull CustomRecyclerView mediaList,
      @NonNull CustomRecyclerView reactionsList) {
    this.rootView = rootView;
    this.containerComment = containerComment;
    this.inReplyLayout = inReplyLayout;
    this.userLayout = userLayout;
    this.userMeLayout = userMeLayout;
    this.moreOptions = moreOptions;
    this.postDate = postDate;
    this.editComment = editComment;
    this.replyText = replyText;
    this.replyName = replyName;
    this.userImage = userImage;
    this.userMeImage = userMeImage;
    this.userName = userName;
    this.commentsList = commentsList;
    this.mediaList = mediaList;
    this.reactionsList = reactionsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Inflating detached keeps root as the row
    // itself.
    View root = inflater.inflate(R.layout.row_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_user;
      ImageView arrowUser = rootView.findViewById(id);
      if (arrowUser == null) {
        break missingId;
      }

      id = R.id.arrow_user_me;
      ImageView arrowUserMe = rootView.findViewById(id);
      if (arrowUserMe == null) {
        break missingId;
      }

      id = R.id.container_comment;
      LinearLayout containerComment = rootView.findViewById(id);
      if (containerComment == null) {
        break missingId;
      }

      // Ids and fields differ: linear_in_reply becomes inReplyLayout, and linear_user and
      // linear_user_me become userLayout and userMeLayout. Renaming a layout id means updating the
      // matching lookup here.
      id = R.id.linear_in_reply;
      LinearLayout inReplyLayout = rootView.findViewById(id);
      if (inReplyLayout == null) {
        break missingId;
      }

      id = R.id.linear_reply_click;
      LinearLayout replyClickLayout = rootView.findViewById(id);
      if (replyClickLayout == null) {
        break missingId;
      }

      id = R.id.linear_user;
      LinearLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.linear_user_me;
      LinearLayout userMeLayout = rootView.findViewById(id);
      if (userMeLayout == null) {
        break missingId;
      }

      id = R.id.more_options;
      ImageView moreOptions = rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = rootView.findViewById(id);
      if (postDate == null) {
        break missingId;
      }

      // post_edt_comment is looked up as a plain TextView. post_text_in_reply and
      // post_text_reply_name below feed replyText and replyName.
      id = R.id.post_edt_comment;
      TextView editComment = rootView.findViewById(id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.post_text_in_reply;
      TextView replyText = rootView.findViewById(id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.post_text_reply_name;
      TextView replyName = rootView.findViewById(id);
      if (replyName == null) {
        break missingId;
      }

      id = R.id.post_user_image;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.post_user_me_image;
      AppCompatImageView userMeImage = rootView.findViewById(id);
      if (userMeImage == null) {
        break missingId;
      }

      id = R.id.post_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView commentsList = rootView.findViewById(id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.recyclerViewMedia;
      CustomRecyclerView mediaList = rootView.findViewById(id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.recyclerViewReactions;
      CustomRecyclerView reactionsList = rootView.findViewById(id);
      if (reactionsList == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. Swapping userImage and userMeImage, or
      // any two TextViews, would still compile but bind the wrong views.
      return new RowCommentBinding((RelativeLayout) rootView, arrowUser, arrowUserMe,
          containerComment, inReplyLayout, replyClickLayout, userLayout, userMeLayout,
          moreOptions, postDate, editComment, replyText, replyName, userImage, userMeImage,
          userName, commentsList, mediaList, reactionsList);
    }
    // For example, if the media list is absent, the sixteen earlier lookups succeed and id is
    // R.id.recyclerViewMedia at the break. recyclerViewReactions is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
