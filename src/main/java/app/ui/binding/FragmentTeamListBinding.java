/*
 * Holds typed references to the views of the fragment_team_list layout: a RelativeLayout root with
 * a blank-state area, a create button, an order-by row, a swipe-refresh container and a
 * CustomRecyclerView. bind checks the ids in order. blankStateLayout and btn_create are wrapped in
 * nested bindings, whose own bind runs as soon as each view is found. The holder keeps the root,
 * the blank-state binding, the recycler and the refresh layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class FragmentTeamListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A nested binding, not a raw View; its children are reached through BlankStateBinding.
   */
  @NonNull
  public final BlankStateBinding blankStateLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentTeamListBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull FontButtonViewBinding btnCreate,
      @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearOrderBy,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontTextView txtOrderBy) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root for bind.
    View root = inflater.inflate(R.layout.fragment_team_list, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // If the nested bind throws, that exception comes from BlankStateBinding, and btn_create and
      // the later ids are never checked.
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btn_create;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      FontButtonViewBinding binding_btnCreate = FontButtonViewBinding.bind(btnCreate);

      // This cast runs after both nested binds. A root that is not a RelativeLayout fails with
      // ClassCastException before linear_order_by, recyclerView, refreshLayout and txt_order_by
      // are looked up.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      id = R.id.linear_order_by;
      LinearLayout linearOrderBy = rootView.findViewById(id);
      if (linearOrderBy == null) {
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

      // txt_order_by and linear_order_by are required for bind to succeed, though no field keeps
      // them.
      id = R.id.txt_order_by;
      FontTextView txtOrderBy = rootView.findViewById(id);
      if (txtOrderBy == null) {
        break missingId;
      }

      return new FragmentTeamListBinding((RelativeLayout) rootView, binding_blankStateLayout,
          binding_btnCreate, relativeLayout, linearOrderBy, recyclerView, refreshLayout,
          txtOrderBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if recyclerView is absent, id holds R.id.recyclerView, so the message names it even
    // when refreshLayout is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
