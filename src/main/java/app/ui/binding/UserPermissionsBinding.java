/*
 * Binds the fragment_user_permissions layout, a RelativeLayout containing a swipe-refresh layout,
 * a scroll container and two labelled task containers, to typed fields. inflate builds the tree
 * and calls bind, which checks all six ids in order. bind returns a binding only when every view
 * exists and otherwise throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Fields are final and non-null for any instance created by bind.
 */
public final class UserPermissionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout containerOpenTasks;

  @NonNull
  public final LinearLayout containerReceiveTasks;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FontTextView openTasksText;

  @NonNull
  public final FontTextView receiveTasksText;

  /**
   * containerScroll must be supplied and must exist in the layout, but it is not kept as a field.
   */
  public UserPermissionsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerOpenTasks, @NonNull LinearLayout containerReceiveTasks,
      @NonNull NestedScrollView containerScroll, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FontTextView openTasksText, @NonNull FontTextView receiveTasksText) {
    this.rootView = rootView;
    this.containerOpenTasks = containerOpenTasks;
    this.containerReceiveTasks = containerReceiveTasks;
    this.refreshLayout = refreshLayout;
    this.openTasksText = openTasksText;
    this.receiveTasksText = receiveTasksText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the fragment's RelativeLayout root is returned and
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_user_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPermissionsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    // Ids here use camelCase resource names; a failure at containerOpenTasks stops the block
    // before any other view is checked.
    missingId: {
      id = R.id.containerOpenTasks;
      LinearLayout containerOpenTasks = rootView.findViewById(id);
      if (containerOpenTasks == null) {
        break missingId;
      }

      id = R.id.containerReceiveTasks;
      LinearLayout containerReceiveTasks = rootView.findViewById(id);
      if (containerReceiveTasks == null) {
        break missingId;
      }

      // The scroll container is looked up and null-checked like the others, so a layout without it
      // throws even though no field keeps it.
      id = R.id.containerScroll;
      NestedScrollView containerScroll = rootView.findViewById(id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txtOpenTasks;
      FontTextView openTasksText = rootView.findViewById(id);
      if (openTasksText == null) {
        break missingId;
      }

      id = R.id.txtReceiveTasks;
      FontTextView receiveTasksText = rootView.findViewById(id);
      if (receiveTasksText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new UserPermissionsBinding((RelativeLayout) rootView, containerOpenTasks,
          containerReceiveTasks, containerScroll, refreshLayout, openTasksText, receiveTasksText);
    }
    // getResourceName turns the failing id into a name such as package:id/refreshLayout for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
