/*
 * Binds the activity_task_description layout, a CoordinatorLayout root holding a progress bar and
 * a fragment container. inflate builds the tree and bind resolves both children by id, returning
 * an instance that exposes the root and the container. bind throws and names the first required
 * view it cannot find.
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

public final class ActivityTaskDescriptionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  public ActivityTaskDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout root,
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
  public static ActivityTaskDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated standalone and left unattached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskDescriptionBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDescriptionBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order with the progress bar first, so when both views are absent the
    // message names activityProgressBar; id keeps the failed lookup for the throw below.
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // root and rootView are the same object; a root of another type throws ClassCastException
      // here, after the progress bar was found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new ActivityTaskDescriptionBinding((CoordinatorLayout) rootView, activityProgressBar,
          root, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
