/*
 * Holds typed references to the views of the activity_project_list layout. inflate builds the view
 * tree from that layout and passes its root to bind. bind looks up each required child by id and
 * either returns a filled binding or throws, naming the first id it could not find. The root must
 * be a CoordinatorLayout, because bind casts it directly.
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

public final class ActivityProjectListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Filled from the view with id frameLayout, so the field name and the layout id differ.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityProjectListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attachToParent is false, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent instead
    // of the layout root, and bind needs the layout root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_project_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The root serves as both rootView and coordinatorLayout. The cast throws ClassCastException
      // if the root is not a CoordinatorLayout, and it runs before frameLayout is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityProjectListBinding((CoordinatorLayout) rootView, activityProgressBar,
          coordinatorLayout, fragmentContainer);
    }
    // Example: if the progress bar is found but frameLayout is absent, id still holds
    // R.id.frameLayout and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
