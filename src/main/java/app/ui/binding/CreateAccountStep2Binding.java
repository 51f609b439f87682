/*
 * Binds the create-account step-two screen, whose root is a CoordinatorLayout holding a smooth
 * progress bar and a fragment container. Both inflate overloads end in bind, which checks that the
 * progress bar and the container exist before building the object. Only the root and the container
 * are reachable as fields.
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

public final class CreateAccountStep2Binding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView frameLayout;

  public CreateAccountStep2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull CoordinatorLayout coordinatorLayout,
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
  public static CreateAccountStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build params from, so the root's layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; when attachToParent is true, the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_create_account_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateAccountStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The root itself fills the coordinatorLayout slot, so id is not updated here, and a root of
      // another type fails with ClassCastException rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FragmentContainerView frameLayout = (FragmentContainerView) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      return new CreateAccountStep2Binding((CoordinatorLayout) rootView, activityProgressBar,
          coordinatorLayout, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
