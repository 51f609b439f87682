/*
 * Binds the task prerequisite screen, whose CoordinatorLayout root holds a progress bar and a
 * fragment container, and keeps the root and the container as fields. Both inflate paths end in
 * bind, which needs the progress bar and the container to exist. bind casts the root between the
 * two lookups and throws naming the first missing id.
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

public final class TaskPreRequisiteBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  public TaskPreRequisiteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout rootLayout,
      @NonNull FragmentContainerView frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and takes no layout params from a
   * container.
   */
  @NonNull
  public static TaskPreRequisiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskPreRequisiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_pre_requisite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskPreRequisiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // Because of this cast, a root of another type fails with ClassCastException after the
      // progress bar is found but before the container is checked.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new TaskPreRequisiteBinding((CoordinatorLayout) rootView, activityProgressBar,
          rootLayout, frameLayout);
    }
    // For example, a layout without frameLayout reaches here with id set to R.id.frameLayout, and
    // the thrown message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
