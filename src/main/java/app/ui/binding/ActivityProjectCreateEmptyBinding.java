/*
 * Gives typed access to the activity_project_create_empty layout. inflate builds the view tree and
 * hands its root to bind. bind checks eleven child ids in a fixed order and casts the root. It
 * then wraps the found views in a new binding, or throws naming the first absent id. Eight of the
 * thirteen resolved views become public fields. The progress bar, app bar, title row, client name
 * input layout and title are checked and then dropped. The binding adds no state beyond the
 * references it holds.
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

/**
 * Binding for the project create screen, inflated from activity_project_create_empty. bind also
 * requires views that are not kept as fields, so the layout must still contain them.
 */
public final class ActivityProjectCreateEmptyBinding implements ViewBinding {
  /**
   * The layout's root view, which getRoot also returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Resolved from the img_back id, so the field name does not match the id.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Nested binding that DialogButtonsBinding.bind builds from the view that carries
   * linear_buttons.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  /**
   * Stored under a name that differs from the id it is looked up by.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Comes from txt_client_name. The input layout txt_input_client_name is also checked in bind,
   * but no field keeps it.
   */
  @NonNull
  public final FontEditView clientNameText;

  /**
   * Comes from the txt_input_name id.
   */
  @NonNull
  public final RunrunitTextInputLayout nameInputLayout;

  /**
   * Comes from the txtName id.
   */
  @NonNull
  public final FontEditView nameText;

  /**
   * Receives every view that bind resolved, in bind's lookup order, with the cast root in first
   * and fourth place. Only eight are stored: the progress bar, app bar, title row, client input
   * layout and title are dropped after their null checks.
   */
  public ActivityProjectCreateEmptyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView backImage,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull FontEditView clientNameText,
      @NonNull RunrunitTextInputLayout clientNameInputLayout,
      @NonNull RunrunitTextInputLayout nameInputLayout, @NonNull FontEditView nameText,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.root = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.backImage = backImage;
    this.linearButtons = linearButtons;
    this.nestedScrollView = nestedScrollView;
    this.clientNameText = clientNameText;
    this.nameInputLayout = nameInputLayout;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProjectCreateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCreateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so the parent's layout params apply.
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_project_create_empty, parent, false);
    // With attachToParent true, the root is added as the last child of parent before bind runs on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so a missing child id throws here before any binding is
    // returned, possibly after the root was already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectCreateEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, for the error when one is missing.
    int id;
    // Each lookup keeps its id in a local and copies it to id only when the view is missing. This
    // way id is assigned on every path that reaches the throw.
    missingId: {
      // First lookup. If the progress bar is absent, none of the later views are checked.
      int activityProgressBar1 = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(activityProgressBar1);
      if (activityProgressBar == null) {
        id = activityProgressBar1;
        break missingId;
      }

      int appbar = R.id.appbar;
      AppBarLayout appbar1 = rootView.findViewById(appbar);
      if (appbar1 == null) {
        id = appbar;
        break missingId;
      }

      // coordinatorLayout and root are the same object. The cast fails with ClassCastException if
      // the layout root is another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      int backImage1 = R.id.img_back;
      ImageView backImage = rootView.findViewById(backImage1);
      if (backImage == null) {
        id = backImage1;
        break missingId;
      }

      // linear_buttons marks an included layout. The view found here is handed whole to
      // DialogButtonsBinding.bind, so this id must sit on the included root.
      int linearButtons1 = R.id.linear_buttons;
      View linearButtons2 = rootView.findViewById(linearButtons1);
      if (linearButtons2 == null) {
        id = linearButtons1;
        break missingId;
      }
      // Runs only after the null check, so this method itself reports a missing linear_buttons
      // view.
      DialogButtonsBinding linearButtons = DialogButtonsBinding.bind(linearButtons2);

      // linear_title is required, but it is only passed to the constructor, which does not keep
      // it.
      int linearTitle = R.id.linear_title;
      LinearLayout linearTitle1 = rootView.findViewById(linearTitle);
      if (linearTitle1 == null) {
        id = linearTitle;
        break missingId;
      }

      // This id comes from the androidx.preference R class, not the app's. The lookup is by
      // integer, so the layout's scroll view must carry that same value.
      int scrollView = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView1 = rootView.findViewById(scrollView);
      if (scrollView1 == null) {
        id = scrollView;
        break missingId;
      }

      int txtClientName = R.id.txt_client_name;
      FontEditView txtClientName1 = rootView.findViewById(txtClientName);
      if (txtClientName1 == null) {
        id = txtClientName;
        break missingId;
      }

      // Like linear_title, this input layout must exist but is not stored.
      int clientNameInputLayout = R.id.txt_input_client_name;
      RunrunitTextInputLayout clientNameInputLayout2 = rootView.findViewById(clientNameInputLayout);
      if (clientNameInputLayout2 == null) {
        id = clientNameInputLayout;
        break missingId;
      }

      int nameInputLayout = R.id.txt_input_name;
      RunrunitTextInputLayout nameInputLayout1 = rootView.findViewById(nameInputLayout);
      if (nameInputLayout1 == null) {
        id = nameInputLayout;
        break missingId;
      }

      // txtName is camel case, unlike most ids here. Renaming it in the layout breaks this lookup.
      int txtName = R.id.txtName;
      FontEditView txtName1 = rootView.findViewById(txtName);
      if (txtName1 == null) {
        id = txtName;
        break missingId;
      }

      // Last lookup. A RunrunitSearchTitle is required here, though the binding keeps no field for
      // it.
      int txtTitle = R.id.txt_title;
      RunrunitSearchTitle txtTitle1 = rootView.findViewById(txtTitle);
      if (txtTitle1 == null) {
        id = txtTitle;
        break missingId;
      }

      // The root is cast again for the first argument, and the same object goes in fourth as
      // coordinatorLayout.
      return new ActivityProjectCreateEmptyBinding((CoordinatorLayout) rootView, activityProgressBar, appbar1,
          coordinatorLayout, backImage, linearButtons, linearTitle1, scrollView1, txtClientName1,
          clientNameInputLayout2, nameInputLayout1, txtName1, txtTitle1);
    }
    // Only the first missing view in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to catch a binding
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
