/*
 * Binds the fragment_user_team layout, whose root RelativeLayout doubles as the container field.
 * bind wraps the blank-state region and the create button in their own nested bindings, then
 * checks the order-by row and label, the list and the refresh layout. The holder is built only
 * when all of them are found. Only the three-argument inflate is offered, so callers must always
 * pass a parent and an attach flag.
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

public final class FragmentUserTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BlankStateBinding blankState;

  /**
   * This is the same object as rootView, because bind casts the root into this field instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentUserTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankState, @NonNull FontButtonViewBinding btnCreate,
      @NonNull RelativeLayout container, @NonNull LinearLayout linearOrderBy,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontTextView txtOrderBy) {
    this.rootView = rootView;
    this.blankState = blankState;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Inflating detached keeps root as the new view
    // for bind.
    View root = inflater.inflate(R.layout.fragment_user_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserTeamBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // BlankStateBinding is bound right after its view is found, and only that binding, not the
      // raw view, is passed on.
      BlankStateBinding blankState = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btn_create;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      FontButtonViewBinding binding_btnCreate = FontButtonViewBinding.bind(btnCreate);

      // No id is set for container, so a root of another type throws ClassCastException here
      // rather than the missing-view exception.
      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.txt_order_by;
      FontTextView txtOrderBy = rootView.findViewById(id);
      if (txtOrderBy == null) {
        break missingId;
      }

      return new FragmentUserTeamBinding((RelativeLayout) rootView, blankState, binding_btnCreate,
          container, linearOrderBy, recyclerView, refreshLayout, txtOrderBy);
    }
    // For example, if only refreshLayout is missing, id holds R.id.refreshLayout at the break and
    // txt_order_by is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
