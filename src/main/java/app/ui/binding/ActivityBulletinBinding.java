/*
 * Wraps the activity_bulletin layout and exposes its root, a nested toolbar binding and the
 * fragment container as typed fields. Both inflate overloads end in bind, which looks up each
 * required child by id in a fixed order. It either builds the holder or throws an exception that
 * names the first id it could not find. Views inside the toolbar region are reached through
 * appBar, not by id from the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityBulletinBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding2 appBar;

  @NonNull
  public final FragmentContainerView container;

  public ActivityBulletinBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull ToolbarBinding2 appBar,
      @NonNull FragmentContainerView container, @NonNull CoordinatorLayout main,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.container = container;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBulletinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // inflate then returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_bulletin, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBulletinBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      View appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested binding is always handed a real view.
      ToolbarBinding2 binding_appBarLayout = ToolbarBinding2.bind(appBarLayout);

      id = io.intercom.android.R.id.container;
      FragmentContainerView container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root itself serves as main, with no id lookup, so a root that is not a
      // CoordinatorLayout fails here with ClassCastException.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.parentLayout;
      ConstraintLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ActivityBulletinBinding((CoordinatorLayout) rootView, activityProgressBar,
          binding_appBarLayout, container, main, parentLayout);
    }
    // Reached only by a break, with id still holding the last id assigned. For example, if the
    // progress bar and app bar are found but the container is not, id is the container id and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
