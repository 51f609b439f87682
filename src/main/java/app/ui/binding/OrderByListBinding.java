/*
 * Binds an ordered list screen: a RelativeLayout root with a blank-state include, a create-button
 * include, an order-by row and label, a recycler view and a swipe-refresh container. Only bind is
 * provided, so the caller inflates the layout and passes its root in. bind resolves the views in a
 * fixed order, wraps both includes in their own bindings, and throws with the name of the first id
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class OrderByListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included blank-state layout, built by BlankStateBinding.bind.
   */
  @NonNull
  public final BlankStateBinding blankStateLayout;

  @NonNull
  public final FontButtonViewBinding btnCreate;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Takes the views in the order bind resolves them, and the positional call in bind must follow
   * this order.
   */
  public OrderByListBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull FontButtonViewBinding btnCreate,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout linearOrderBy,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontTextView txtOrderBy) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.btnCreate = btnCreate;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderByListBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      // Includes are found as plain views and checked for null before their nested bind runs, so a
      // missing include reports its own id.
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      id = R.id.btn_create;
      View btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }
      FontButtonViewBinding binding_btnCreate = FontButtonViewBinding.bind(btnCreate);

      // The root is reused as the content layout, so it must be a RelativeLayout or the cast
      // throws.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.linear_order_by;
      LinearLayout linearOrderBy = (LinearLayout) rootView.findViewById(id);
      if (linearOrderBy == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = (CustomRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_order_by;
      FontTextView txtOrderBy = (FontTextView) rootView.findViewById(id);
      if (txtOrderBy == null) {
        break missingId;
      }

      return new OrderByListBinding((RelativeLayout) rootView, binding_blankStateLayout,
          binding_btnCreate, contentLayout, linearOrderBy, recyclerView, refreshLayout,
          txtOrderBy);
    }
    // Here id holds the lookup that broke out; for example, with everything up to recyclerView
    // present and refreshLayout missing, the message names refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
