/*
 * Binds the task status screen, a coordinator layout root with a progress bar and a fragment
 * container. Either inflate overload produces a detached root for bind. bind confirms the progress
 * bar exists, takes the root as the container, finds the fragment container, and returns the
 * binding or throws naming the missing id.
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

public final class TaskStatusBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Fragment host found under R.id.frameLayout; its type is FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  public TaskStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout container,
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
   * No-parent form: the root gets no parent layout params and is never attached.
   */
  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_status, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The root cast happens only after the progress bar check, so a missing progress bar is
      // reported by id even when the root has the wrong type.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = (FragmentContainerView) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      // container is passed twice, once as rootView and once as container.
      return new TaskStatusBinding(container, activityProgressBar, container, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
