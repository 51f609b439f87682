/*
 * Binds fragment_task_comment, a RelativeLayout with a list inside a SwipeRefreshLayout, a title
 * row, a close icon, a toggle icon and an embedded comment input. bind uses the root itself as the
 * container and wraps the included input through CommentInputBinding.bind. It then checks the
 * remaining ids in order, and the first one not found ends in a NullPointerException naming it.
 * Only the three-argument inflate is offered, so callers always choose the parent and whether to
 * attach.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentTaskCommentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A child binding for the included comment input, built from the view found under
   * container_new_comment.
   */
  @NonNull
  public final CommentInputBinding newComment;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView systemMessagesToggle;

  @NonNull
  public final FontTextView title;

  /**
   * Receives views from bind in lookup order. Nothing is looked up or validated here.
   */
  public FragmentTaskCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CommentInputBinding newComment,
      @NonNull ImageView closeButton, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull LinearLayout relativeTitle,
      @NonNull ImageView systemMessagesToggle, @NonNull FontTextView title) {
    this.rootView = rootView;
    this.container = container;
    this.newComment = newComment;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.systemMessagesToggle = systemMessagesToggle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root. With true, inflate would return the
    // parent, and the cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.fragment_task_comment, parent, false);
    // When attaching, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    missingId: {
      // The root is used directly instead of a lookup, so it never triggers the missing-id path.
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.container_new_comment;
      View containerNewComment = rootView.findViewById(id);
      if (containerNewComment == null) {
        break missingId;
      }
      // Anything thrown by CommentInputBinding.bind leaves this method unchanged, without passing
      // through the report below.
      CommentInputBinding newComment = CommentInputBinding.bind(containerNewComment);

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_title;
      LinearLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      id = R.id.toggleSystemMessages;
      ImageView toggleSystemMessages = rootView.findViewById(id);
      if (toggleSystemMessages == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // container is passed twice, filling both rootView and the container field.
      return new FragmentTaskCommentBinding(container, container, newComment,
          imgClose, recyclerView, refreshLayout, relativeTitle, toggleSystemMessages, txtTitle);
    }
    // id holds the first failed lookup. For example, it is img_close if that image is absent while
    // container_new_comment was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
