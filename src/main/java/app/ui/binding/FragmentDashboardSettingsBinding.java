/*
 * Binds the dashboard settings fragment layout: a RelativeLayout root with an included blank-state
 * layout, a custom recycler view and a swipe-refresh layout. bind resolves these in order, hands
 * the included layout to BlankStateBinding.bind, and throws naming the first missing view. The
 * instance exposes the root, the recycler view and the refresh layout.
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

public final class FragmentDashboardSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentDashboardSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull BlankStateBinding blankStateLayout, @NonNull RelativeLayout root,
      @NonNull CustomRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSettingsBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.blankStateLayout;
      View blankStateLayout = rootView.findViewById(id);
      if (blankStateLayout == null) {
        break missingId;
      }
      // The included view must itself be a BlankStateViewOld, because BlankStateBinding.bind
      // casts it. A missing child inside it is reported by that bind and named by the child's own
      // id.
      BlankStateBinding binding_blankStateLayout = BlankStateBinding.bind(blankStateLayout);

      // This cast follows the include lookup, so a root that is not a RelativeLayout throws
      // ClassCastException only after the blank-state part was bound.
      RelativeLayout root = (RelativeLayout) rootView;

      // If the include is found but this view or refreshLayout is missing, the message names that
      // view through the id set just before the break.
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

      return new FragmentDashboardSettingsBinding((RelativeLayout) rootView, binding_blankStateLayout, root, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
