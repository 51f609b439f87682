/*
 * Gives a fragment typed access to its root FrameLayout, the list, the swipe refresh layout and a
 * blank view. Only the three-argument inflate exists, so callers always give a parent and say
 * whether to attach. That path ends in bind, which checks each required id in turn and hands the
 * first missing one to getBinding, which throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomRecyclerView;

/**
 * Fragment Projects
 * - blankView
 * - refreshLayout
 * - recyclerView
 */
public final class FragmentProjectsBinding implements ViewBinding {
  
  /** The root container view. */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout blankView;
  
  /** List view container. */
  @NonNull
  public final CustomRecyclerView recyclerView;
  
  /** Swipe container for refresh. */

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The container and main view are taken so that bind can verify them, but only the root, blank
   * view, list and refresh layout are stored.
   */
  public FragmentProjectsBinding(@NonNull FrameLayout rootView,
                                  @NonNull RelativeLayout blankView, @NonNull FrameLayout container, @NonNull FrameLayout mainView,
                                  @NonNull CustomRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.root = rootView;
    this.blankView = blankView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_projects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectsBinding bind(@NonNull View rootView) {

    // Each lookup reuses id, so when it fails id identifies the missing view.
    int id = R.id.blank_view;

    RelativeLayout blankView = rootView.findViewById(id);
    if (blankView == null) {
      return getBinding(rootView, id);
    }

    // This id comes from a library's R class, and a view with that id must exist under the root
    // even though the binding does not store it.
    id = io.intercom.android.R.id.container;

    FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      return getBinding(rootView, id);
    }

    // The root is the main view; the cast throws ClassCastException if the root is not a
    // FrameLayout.
    FrameLayout mainView = (FrameLayout) rootView;

    id = R.id.recyclerView;
    CustomRecyclerView recyclerView = rootView.findViewById(id);
    if (recyclerView == null) {
      return getBinding(rootView, id);
    }

    id = R.id.refreshLayout;
    SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
    if (refreshLayout == null) {
      return getBinding(rootView, id);
    }

    // Reached only when all four lookups succeeded; rootView and mainView are the same object.
    return new FragmentProjectsBinding((FrameLayout) rootView, blankView, container, mainView, recyclerView , refreshLayout);
  }

  /**
   * Always throws, so it never really returns a binding; the message is "Missing required view
   * with ID: " plus the id's package:type/entry name.
   */
  private static FragmentProjectsBinding getBinding(@NonNull View rootView, int id){
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
