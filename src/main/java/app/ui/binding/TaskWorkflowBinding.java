/*
 * Binds the task workflow screen: a CoordinatorLayout root holding a SmoothProgressBar and a
 * FragmentContainerView. Both inflate variants build activity_task_workflow and defer to bind.
 * bind requires both children by id and throws a NullPointerException naming the first absent one.
 * Only the root and the fragment container are kept as fields.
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

public final class TaskWorkflowBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final FragmentContainerView frameLayout;

  public TaskWorkflowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView frameLayout) {
    this.root = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaskWorkflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent-made
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskWorkflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the CoordinatorLayout itself is returned and can be cast
    // in bind; attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_task_workflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskWorkflowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when one is missing.
    int id;
    missingId: {
      // activityProgressBar is checked first, so if both children are missing, the message names
      // activityProgressBar.
      int activityProgressBar1 = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(activityProgressBar1);
      if (activityProgressBar == null) {
        id = activityProgressBar1;
        break missingId;
      }

      // The root cast comes after the progress bar check, so a missing progress bar is reported
      // before a wrong root type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      int frameLayout1 = R.id.frameLayout;
      FragmentContainerView frameLayout = rootView.findViewById(frameLayout1);
      if (frameLayout == null) {
        id = frameLayout1;
        break missingId;
      }

      return new TaskWorkflowBinding((CoordinatorLayout) rootView, activityProgressBar,
          coordinatorLayout, frameLayout);
    }
    // id is set only just before each break, so it is always assigned here; getResourceName turns
    // it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
