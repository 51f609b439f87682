/*
 * Gives typed access to the views of the activity_tasks layout: a fragment container, back and
 * clean images, and a title text. Both inflate variants end in bind, which resolves each required
 * id in order. bind throws NullPointerException naming the first id that is absent, so a
 * constructed binding never holds a null field. The root ConstraintLayout is returned by getRoot,
 * and bind also casts it into the local passed as the constructor's rootTrigger argument.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityTasksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final TextView txtTitle;

  public ActivityTasksBinding(@NonNull ConstraintLayout root,
      @NonNull SmoothProgressBar activityProgressBar,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgClean, @NonNull ConstraintLayout rootTrigger,
      @NonNull ConstraintLayout toolbar, @NonNull TextView txtTitle) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
    this.imgBack = imgBack;
    this.imgClean = imgClean;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, identical to the three-argument
    // form with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation so the root cannot be added twice. When
    // attachToParent is true the root is added explicitly, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTasksBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      // The id for the fragment container comes from another package's R class. The lookup still
      // searches rootView's own hierarchy, so the layout's container must carry exactly that id.
      id = io.intercom.android.R.id.container;
      FragmentContainerView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_clean;
      ImageView imgClean = rootView.findViewById(id);
      if (imgClean == null) {
        break missingId;
      }

      // No lookup is needed here: the root view itself is cast, so this step fails only when the
      // root is not a ConstraintLayout, and then with ClassCastException.
      ConstraintLayout rootTrigger = (ConstraintLayout) rootView;

      // Like the container, the toolbar is found under an id from the other package's R class and
      // must be a ConstraintLayout inside this layout.
      id = io.intercom.android.R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityTasksBinding((ConstraintLayout) rootView, activityProgressBar,
          fragmentContainer, imgBack, imgClean, rootTrigger, toolbar, txtTitle);
    }
    // Reports the id left in place by the failed check as a full resource name. For example, a
    // missing txt_title yields a message ending in ":id/txt_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
