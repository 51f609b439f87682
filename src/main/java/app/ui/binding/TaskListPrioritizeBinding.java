/*
 * Binds a screen that holds a profile app bar include, a progress bar and a fragment container
 * under a CoordinatorLayout root. The one-argument inflate delegates with no parent, and both
 * inflate paths end in bind. bind checks the views in order, wraps the app bar include in its own
 * binding, and throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskListPrioritizeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Nested binding built by ProfileAppBarBinding.bind from the included app bar.
   */
  @NonNull
  public final ProfileAppBarBinding appBarLayout;

  @NonNull
  public final FragmentContainerView container;

  public TaskListPrioritizeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar,
      @NonNull ProfileAppBarBinding appBarLayout, @NonNull FragmentContainerView container,
      @NonNull CoordinatorLayout coordinatorLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskListPrioritizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListPrioritizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_list_prioritize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListPrioritizeBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      ProfileAppBarBinding binding_appBarLayout = ProfileAppBarBinding.bind(appBarLayout);

      // This id comes from the io.intercom.android resource class rather than the app's own, so
      // the layout's container must use that id.
      id = io.intercom.android.R.id.container;
      FragmentContainerView container = (FragmentContainerView) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast once and passed both as rootView and as coordinatorLayout, so both
      // constructor arguments are the same object.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
      return new TaskListPrioritizeBinding(coordinatorLayout, activityProgressBar,
          binding_appBarLayout, container, coordinatorLayout);
    }
    // Only a break reaches this; for example, with the progress bar and app bar found and the
    // container missing, the message names the container id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
