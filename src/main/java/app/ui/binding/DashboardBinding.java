/*
 * Inflates or binds the dashboard fragment layout, whose root is a SwipeRefreshLayout containing a
 * blank view and a CustomRecyclerView. bind checks that both children exist, then casts the root,
 * which is stored twice, as rootView and as swipeRefresh.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

public final class DashboardBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout blankView;

  @NonNull
  public final CustomRecyclerView fragmentDashBoardRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public DashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RelativeLayout blankView,
      @NonNull CustomRecyclerView fragmentDashBoardRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.blankView = blankView;
    this.fragmentDashBoardRecyclerView = fragmentDashBoardRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to the parent only when
    // attachToParent is true, so callers that pass true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.blank_view;
      RelativeLayout blankView = rootView.findViewById(id);
      if (blankView == null) {
        break missingId;
      }

      // The recycler's resource ID is recyclerView even though the field is named
      // fragmentDashBoardRecyclerView, so a layout lacking it reports recyclerView in the
      // exception.
      id = R.id.recyclerView;
      CustomRecyclerView fragmentDashBoardRecyclerView = rootView.findViewById(id);
      if (fragmentDashBoardRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type could raise ClassCastException.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new DashboardBinding((SwipeRefreshLayout) rootView, blankView,
          fragmentDashBoardRecyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
