/*
 * Binds the activity_project_subgroup_create layout: inflate builds the tree and passes it to
 * bind. bind looks up nine children in a fixed order, stops at the first absent one, and returns a
 * binding that holds the root and six of them. The buttons area is exposed through its own
 * DialogButtonsBinding rather than as a raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityProjectSubgroupCreateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView imageBack;

  /**
   * Holds the binding made from the linear_buttons view, not the view itself.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RunrunitTextInputLayout nameInputLayout;

  @NonNull
  public final FontEditView nameEdit;

  @NonNull
  public final RunrunitSearchTitle titleView;

  /**
   * Receives every view bind found but stores only root, imageBack, linearButtons, scrollView, the
   * two name views and titleView; the progress bar, app bar, coordinator and linearTitle are taken
   * without being stored.
   */
  public ActivityProjectSubgroupCreateBinding(@NonNull CoordinatorLayout root,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imageBack,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull RunrunitTextInputLayout nameInputLayout,
      @NonNull FontEditView nameEdit, @NonNull RunrunitSearchTitle titleView) {
    this.root = root;
    this.imageBack = imageBack;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.nameInputLayout = nameInputLayout;
    this.nameEdit = nameEdit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProjectSubgroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectSubgroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while attach stays false, and addView below does the
    // attaching; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_project_subgroup_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectSubgroupCreateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; `id` holds the one that is missing for the error.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout here, so a root of another type throws
      // ClassCastException before img_back is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imageBack = rootView.findViewById(id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      // The found view is passed to DialogButtonsBinding.bind, and any exception from that call
      // ends this bind as well.
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Two different ids are used: txt_input_name fills nameInputLayout and txtName fills
      // nameEdit.
      id = R.id.txt_input_name;
      RunrunitTextInputLayout nameInputLayout = rootView.findViewById(id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.txtName;
      FontEditView nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivityProjectSubgroupCreateBinding((CoordinatorLayout) rootView,
          activityProgressBar, appbar, coordinatorLayout, imageBack, binding_linearButtons,
          linearTitle, scrollView, nameInputLayout, nameEdit, titleView);
    }
    // Example: if every view through txt_input_name is found but txtName is absent, id equals
    // R.id.txtName and txt_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
