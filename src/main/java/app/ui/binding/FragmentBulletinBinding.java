/*
 * Binds the bulletin fragment layout: inflate builds the tree, bind checks the required children
 * under a ConstraintLayout root, and the result exposes the list views, the refresh layout, the
 * mention popup views and a nested binding for the comment input. Two included layouts are found
 * as plain views and handed to their own bindings' bind methods, so their children are reached
 * through those objects rather than directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class FragmentBulletinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CommentInputBinding newCommentContainer;

  @NonNull
  public final CustomRecyclerView mentionRecyclerView;

  @NonNull
  public final CardView mentionView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentBulletinBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull CommentInputBinding newCommentContainer,
      @NonNull BlankStateBinding include, @NonNull CustomRecyclerView mentionRecyclerView,
      @NonNull CardView mentionView, @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.newCommentContainer = newCommentContainer;
    this.mentionRecyclerView = mentionRecyclerView;
    this.mentionView = mentionView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's root; the parent is used only
    // for layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_bulletin, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulletinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // contentLayout is the root itself, so root and contentLayout refer to the same object; a
      // root that is not a ConstraintLayout throws ClassCastException here, before any id is
      // checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.container_new_comment;
      // Looked up as a plain View because it is the root of an included layout; the matching
      // binding's bind then wraps it, and the field exposes that typed binding.
      View newCommentContainer = rootView.findViewById(id);
      if (newCommentContainer == null) {
        break missingId;
      }
      CommentInputBinding binding_newCommentContainer = CommentInputBinding.bind(newCommentContainer);

      id = R.id.include;
      // The included blank-state view goes through the same null check, so a layout without it
      // fails here even though the resulting binding is only passed to the constructor.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      BlankStateBinding binding_include = BlankStateBinding.bind(include);

      id = R.id.mentionRecyclerView;
      CustomRecyclerView mentionRecyclerView = rootView.findViewById(id);
      if (mentionRecyclerView == null) {
        break missingId;
      }

      id = R.id.mentionView;
      CardView mentionView = rootView.findViewById(id);
      if (mentionView == null) {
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

      return new FragmentBulletinBinding((ConstraintLayout) rootView, contentLayout,
          binding_newCommentContainer, binding_include, mentionRecyclerView, mentionView,
          recyclerView, refreshLayout);
    }
    // For example, if mentionView were absent, id would still be R.id.mentionView here, and the
    // message would end with id/mentionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
