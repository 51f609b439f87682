/*
 * Holds typed references to the views of the activity_project_detail layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be given a root
 * that was inflated elsewhere. bind looks up each required view by id in a fixed order and wraps
 * the toolbar include in its own ToolbarBinding. It throws at the first view that is missing, so a
 * returned instance always has every field set. The root view also serves as the coordinator
 * field, because bind casts the root itself instead of searching for a child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityProjectDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentContainerView frameLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  public ActivityProjectDetailBinding(@NonNull CoordinatorLayout root,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout coordinator, @NonNull FragmentContainerView frameLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ToolbarBinding toolbar) {
    this.root = root;
    this.container = container;
    this.coordinator = coordinator;
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // generated for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the view is never added twice. The parent, if
    // given, still supplies layout params, and when attachToParent is true the root is added in
    // the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = io.intercom.android.R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The layout's root is itself the coordinator, so it is cast rather than looked up. A root
      // that is not a CoordinatorLayout fails here with ClassCastException instead of the
      // missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's outer view is null-checked first, so ToolbarBinding.bind is never
      // handed null and resolves the inner views itself.
      ToolbarBinding binding_toolbarLayout = ToolbarBinding.bind(toolbarLayout);

      return new ActivityProjectDetailBinding((CoordinatorLayout) rootView, activityProgressBar,
          container, coordinator, frameLayout, refreshLayout, binding_toolbarLayout);
    }
    // Turns the last id tried into its full resource name, in the form package:id/entry, so the
    // message names the absent view. For example, a missing frameLayout ends the message with
    // ":id/frameLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
