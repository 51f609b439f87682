/*
 * Binds a prioritized task list screen under a ConstraintLayout root, made of a blank-state
 * include, a recycler view and a swipe-refresh container. inflate creates the screen detached,
 * attaches it only when asked, and delegates to bind. bind resolves the views in order and throws
 * with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class PrioritizeTaskListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding of the included blank-state layout, not the raw view.
   */
  @NonNull
  public final BlankStateBinding blankStateLayout;

  /**
   * Same object as rootView, because bind casts the root for it.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public PrioritizeTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.blankStateLayout = blankStateLayout;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrioritizeTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes parent supply only layout parameters, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_list_prioritize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrioritizeTaskListBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      // The include is fetched as a plain View and null-checked before BlankStateBinding.bind sees
      // it, so a missing include is reported under blankStateLayout.
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      // No lookup happens here, so id is not updated, and a wrong root type throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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

      return new PrioritizeTaskListBinding((ConstraintLayout) rootView, binding_blankStateLayout,
          contentLayout, recyclerView, refreshLayout);
    }
    // For example, with blankStateLayout and recyclerView found but refreshLayout absent, id still
    // holds R.id.refreshLayout, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
