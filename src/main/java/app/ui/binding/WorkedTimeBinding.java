/*
 * Binds the worked-time screen's layout, whose CoordinatorLayout root contains a progress bar and
 * a FragmentContainerView. inflate creates the tree unattached, optionally adds it to a parent,
 * and calls bind. bind checks both children, throwing a NullPointerException that names the
 * missing id, and only the root and the fragment container are kept as fields.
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

public final class WorkedTimeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Fragment container found under frameLayout, where callers place fragments.
   */
  @NonNull
  public final FragmentContainerView frameLayout;

  /**
   * activityProgressBar and mainContent are accepted but not stored; mainContent is the root
   * itself.
   */
  public WorkedTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout mainContent,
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
  public static WorkedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so addView alone attaches, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worked_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkedTimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The root doubles as mainContent through a cast, so no lookup or null check is done; a root
      // of another type throws ClassCastException here.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new WorkedTimeBinding((CoordinatorLayout) rootView, activityProgressBar, mainContent,
          frameLayout);
    }
    // Only a break reaches this; id holds whichever of the two lookups failed, resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
