/*
 * Binds the team creation screen's views into typed fields, including the leader picker row and
 * the selected leader's image and label. inflate creates the layout and delegates to bind, and
 * bind can also be called on a root inflated elsewhere. bind runs its lookups in a fixed order
 * inside a labeled block. Each success falls through to the next lookup, and the last success
 * returns the new binding. Any miss leaves the block early, so the code after the block runs only
 * on failure and reports the id that was being sought.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Activity Team Create
 * - btnLeader
 * - containerSelectedLeader
 * - imgSelectedLeader
 * - linearButtons
 * - txtInputName
 * - txtLeader
 * - txtName
 * - txtSelectedLeader
 */
public final class ActivityTeamCreateBinding implements ViewBinding {
  
  /** The root container view. */
  @NonNull
  public final CoordinatorLayout root;
  
  @NonNull
  public final LinearLayout btnLeader;
  
  @NonNull
  public final RelativeLayout containerSelectedLeader;
  
  @NonNull
  public final ImageView imgBack;
  
  @NonNull
  public final AppCompatImageView imgSelectedLeader;

  /**
   * A nested binding for the included button row rather than the View found under linear_buttons.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;
  
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RunrunitTextInputLayout txtInputName;
  
  @NonNull
  public final FontTextView txtLeader;
  
  @NonNull
  public final FontEditView txtName;
  
  @NonNull
  public final FontTextView txtSelectedLeader;
  
  @NonNull
  public final RunrunitSearchTitle txtTitle;

  /**
   * Takes every view that bind verified; the progress bar, app bar, main view and title row are
   * required by bind but not kept, and the root is stored as root.
   */
  public ActivityTeamCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout btnLeader, @NonNull RelativeLayout containerSelectedLeader,
      @NonNull CoordinatorLayout mainView, @NonNull ImageView imgBack,
      @NonNull AppCompatImageView imgSelectedLeader, @NonNull DialogButtonsBinding linearButtons,
      @NonNull LinearLayout linearTitle, @NonNull NestedScrollView scrollView,
      @NonNull RunrunitTextInputLayout txtInputName, @NonNull FontTextView txtLeader,
      @NonNull FontEditView txtName, @NonNull FontTextView txtSelectedLeader,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.root = rootView;
    this.btnLeader = btnLeader;
    this.containerSelectedLeader = containerSelectedLeader;
    this.imgBack = imgBack;
    this.imgSelectedLeader = imgSelectedLeader;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.txtInputName = txtInputName;
    this.txtLeader = txtLeader;
    this.txtName = txtName;
    this.txtSelectedLeader = txtSelectedLeader;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment happens through addView
    // below, so the inflated view is what gets bound. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_team_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break, where it holds the
    // id of the failed lookup.
    int id;
    // Each break missingId skips past the successful return straight to the throw; no lookup runs
    // after the first miss, so one call reports at most one missing view.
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

      id = R.id.btnLeader;
      LinearLayout btnLeader = rootView.findViewById(id);
      if (btnLeader == null) {
        break missingId;
      }

      id = R.id.containerSelectedLeader;
      RelativeLayout containerSelectedLeader = rootView.findViewById(id);
      if (containerSelectedLeader == null) {
        break missingId;
      }

      // The root doubles as the main view; this cast throws ClassCastException if the layout root
      // is not a CoordinatorLayout.
      CoordinatorLayout mainView = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSelectedLeader;
      AppCompatImageView imgSelectedLeader = rootView.findViewById(id);
      if (imgSelectedLeader == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_input_name;
      RunrunitTextInputLayout txtInputName = rootView.findViewById(id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txtLeader;
      FontTextView txtLeader = rootView.findViewById(id);
      if (txtLeader == null) {
        break missingId;
      }

      id = R.id.txtName;
      FontEditView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSelectedLeader;
      FontTextView txtSelectedLeader = rootView.findViewById(id);
      if (txtSelectedLeader == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and mainView are the same object.
      return new ActivityTeamCreateBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, btnLeader, containerSelectedLeader, mainView, imgBack, imgSelectedLeader,
          binding_linearButtons, linearTitle, scrollView, txtInputName, txtLeader, txtName,
          txtSelectedLeader, txtTitle);
    }
    // Reached only through a break, so id is the failing lookup's id. The message appends the
    // package:type/entry name from getResourceName, and the exception is a NullPointerException
    // even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
