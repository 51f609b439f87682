/*
 * Wraps the project group creation screen's views in typed fields, so an activity reaches them
 * without repeated lookups. A caller either inflates the layout through one of the inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up each required
 * view by id in a fixed order and builds the instance. If any required view is absent, bind stops
 * at the first missing id and getInstance throws with that id's resource name, so the layout and
 * this class must change together.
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
 * Activity Project Group Create
 * - txtName
 * - txtInputName
 * - linearButtons
 */
public final class ActivityProjectGroupCreateBinding implements ViewBinding {
  
  /** The root container view. */
  @NonNull
  public final CoordinatorLayout root;
  
  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the binding built from the included button row, not the raw View found under
   * linear_buttons.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;
  
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RunrunitTextInputLayout txtInputName;
  
  @NonNull
  public final FontEditView txtName;
  
  @NonNull
  public final RunrunitSearchTitle txtTitle;

  /**
   * Receives every view that bind found, including ones the layout only has to contain; only the
   * root and the six views kept as fields are stored.
   */
  public ActivityProjectGroupCreateBinding(@NonNull CoordinatorLayout rootView,
                                            @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
                                            @NonNull CoordinatorLayout mainView, @NonNull ImageView imgBack,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull RunrunitTextInputLayout txtInputName,
      @NonNull FontEditView txtName, @NonNull RunrunitSearchTitle txtTitle) {
    this.root = rootView;
    this.imgBack = imgBack;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.txtInputName = txtInputName;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProjectGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a parent supply layout parameters while attachment is left to
    // the explicit addView below, so the returned root is always the inflated view itself. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_project_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectGroupCreateBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup, so on failure it names exactly the view that was not
      // found; only the first missing view in this order is reported.
      int id;

    id = R.id.activityProgressBar;
    SmoothProgressBar activityProgressBar = rootView.findViewById(id);
    if (activityProgressBar == null) {
          return getInstance(rootView, id);
      }

        id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
        if (appbar == null) {
          return getInstance(rootView, id);
        }

        // The root itself serves as the main view; this cast throws ClassCastException if the
        // layout's root is not a CoordinatorLayout, before any later lookup runs.
        CoordinatorLayout mainView = (CoordinatorLayout) rootView;

        id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
        if (imgBack == null) {
          return getInstance(rootView, id);
        }

        id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
        if (linearButtons == null) {
          return getInstance(rootView, id);
        }
        // Reached only after linear_buttons was found, so the nested bind always receives a
        // non-null view.
        DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

        id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
        if (linearTitle == null) {
          return getInstance(rootView, id);
        }

        id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
          return getInstance(rootView, id);
        }

        id = R.id.txt_input_name;
      RunrunitTextInputLayout txtInputName = rootView.findViewById(id);
        if (txtInputName == null) {
          return getInstance(rootView, id);
        }

        id = R.id.txtName;
      FontEditView txtName = rootView.findViewById(id);
        if (txtName == null) {
          return getInstance(rootView, id);
        }

        id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
        if (txtTitle == null) {
          return getInstance(rootView, id);
        }


      // rootView and mainView are the same object, passed twice under different parameters.
      return new ActivityProjectGroupCreateBinding((CoordinatorLayout) rootView, activityProgressBar,
            appbar, mainView, imgBack, binding_linearButtons,
            linearTitle, scrollView, txtInputName, txtName,
            txtTitle);

  }

  @NonNull
  private static ActivityProjectGroupCreateBinding getInstance(@NonNull View rootView, int id) {

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
