/*
 * Inflates or binds the task creation wizard screen. Its LinearLayout root holds a
 * SmoothProgressBar, a create button, a SlidingUpPanelLayout with its drag view, a
 * FragmentContainerView, a FrameLayout and a ScrollView. bind requires all seven children, found
 * in a fixed order, and throws naming the first one absent. The binding keeps only the root, the
 * create button and the sliding panel.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class TaskCreateWizardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView btnCreateTask;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  public TaskCreateWizardBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull FontTextView btnCreateTask,
      @NonNull LinearLayout dragView, @NonNull FragmentContainerView frameLayout,
      @NonNull FrameLayout frameLayoutTaskReview, @NonNull ScrollView list,
      @NonNull SlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.btnCreateTask = btnCreateTask;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCreateWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root receives no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCreateWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself, which bind needs.
    // When attachToParent is true the view is added afterwards, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_task_create_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCreateWizardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the exception names the
      // earliest, for example activityProgressBar before btn_create_task.
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_create_task;
      FontTextView btnCreateTask = rootView.findViewById(id);
      if (btnCreateTask == null) {
        break missingId;
      }

      id = R.id.dragView;
      LinearLayout dragView = rootView.findViewById(id);
      if (dragView == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      // The view with the frameLayout ID must be a FragmentContainerView despite its name. The
      // assignment casts implicitly, so a view of another type throws ClassCastException here.
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutTaskReview;
      FrameLayout frameLayoutTaskReview = rootView.findViewById(id);
      if (frameLayoutTaskReview == null) {
        break missingId;
      }

      id = R.id.list;
      ScrollView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.sliding_layout;
      SlidingUpPanelLayout slidingLayout = rootView.findViewById(id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The root is cast last, so its type is checked only once every child has been found.
      return new TaskCreateWizardBinding((LinearLayout) rootView, activityProgressBar, btnCreateTask,
          dragView, frameLayout, frameLayoutTaskReview, list, slidingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
