/*
 * Wraps the comment-reply screen's view tree so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * existing root to bind directly. bind checks ten view ids in a fixed order and builds the
 * instance only when every one is found. The first absent id stops the search and is named in a
 * NullPointerException.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Exposes the root and the views callers act on: the blank-state sub-binding, the send and back
 * buttons, the list and the comment input.
 */
public final class ActivityCommentReplyBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final BlankStateBinding blankState;

  @NonNull
  public final ImageView btnSendComment;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final FontEditViewWithMultiLine txtTextComment;

  /**
   * Only the root and five views are kept as fields. The other arguments let bind pass every view
   * it verified, and coordinator is the same object as rootView.
   */
  public ActivityCommentReplyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull BlankStateBinding blankState, @NonNull ImageView btnSendComment,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgBack,
      @NonNull LinearLayout linearTitle, @NonNull CustomRecyclerView recyclerView,
      @NonNull RelativeLayout relativeButton, @NonNull FontEditViewWithMultiLine txtTextComment,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.blankState = blankState;
    this.btnSendComment = btnSendComment;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.txtTextComment = txtTextComment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container and
    // gets no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root rather than parent, which bind
    // needs. A non-null parent still supplies layout parameters, and addView attaches the root
    // only when asked.
    View root = inflater.inflate(R.layout.activity_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed, so
    // the code after the block knows which one to name. The return inside is reached only when all
    // ten lookups succeed.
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

      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // The view found under the include id becomes the root of the nested blank-state binding.
      // That binding is created before the remaining lookups run.
      BlankStateBinding blankState = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btnSendComment;
      ImageView btnSendComment = rootView.findViewById(id);
      if (btnSendComment == null) {
        break missingId;
      }

      // The root itself serves as the coordinator, with no lookup. A root of any other type throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_button;
      RelativeLayout relativeButton = rootView.findViewById(id);
      if (relativeButton == null) {
        break missingId;
      }

      id = R.id.txtTextComment;
      FontEditViewWithMultiLine txtTextComment = rootView.findViewById(id);
      if (txtTextComment == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityCommentReplyBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, blankState, btnSendComment, coordinator, imgBack, linearTitle, recyclerView,
          relativeButton, txtTextComment, txtTitle);
    }
    // getResourceName gives the full package:type/entry form. If img_back were absent, the message
    // would end with that entry name, after its package and id type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
