/*
 * Binds the task title screen, a CoordinatorLayout root with a SmoothProgressBar and a
 * FragmentContainerView that hosts a fragment. inflate builds the tree and passes it to bind,
 * which requires both the progress bar and the container and throws a NullPointerException naming
 * whichever is missing first. Only the root and the container are kept as fields.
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

public final class TaskTitleBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * activityProgressBar and mainContentLayout are accepted but not stored.
   */
  public TaskTitleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar,
      @NonNull CoordinatorLayout mainContentLayout,
      @NonNull FragmentContainerView frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The root serves as mainContentLayout, so a root that is not a CoordinatorLayout fails this
      // cast with ClassCastException.
      CoordinatorLayout mainContentLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      // The fragment container is required, but the progress bar is checked first, so its absence
      // is reported before this one.
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new TaskTitleBinding((CoordinatorLayout) rootView, activityProgressBar,
          mainContentLayout, frameLayout);
    }
    // id is the last id assigned, the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
