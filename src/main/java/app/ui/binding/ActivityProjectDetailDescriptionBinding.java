/*
 * Wraps the project description screen in an object that holds typed references to the children it
 * uses. inflate builds the view tree from the layout resource and hands the root to bind. bind
 * checks each required ID before it constructs the instance, so a binding exists only when all
 * those views were found. The included button row is bound through DialogButtonsBinding, and the
 * root itself also serves as the coordinator field.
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
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityProjectDetailDescriptionBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Same object as rootView: bind casts the root and passes it for both.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FontTextView descriptionLabel;

  /**
   * A child binding for the included button row rather than a raw view, so that row's own views
   * are reached through it.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontEditView txtDescription;

  @NonNull
  public final FontEditView txtName;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  /**
   * Only assigns fields and performs no lookups, so building an instance directly skips the ID
   * checks that bind performs.
   */
  public ActivityProjectDetailDescriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView backImg,
      @NonNull FontTextView descriptionLabel, @NonNull FontTextView nameLabel,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull FontEditView txtDescription,
      @NonNull FontEditView txtName, @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.backImg = backImg;
    this.descriptionLabel = descriptionLabel;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params derived from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because the third argument is false. A non-null parent only
    // supplies layout params, and the root is added by the next step, so it is added at most once.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_project_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks any required ID, bind throws NullPointerException, so inflate fails the
    // same way after the views are built.
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailDescriptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // A break out of this block skips the return and falls through to the throw below. At that
    // point id still holds the ID whose lookup just failed, because each id assignment comes
    // directly before its lookup.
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

      // The root is cast rather than looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException instead of the named missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView backImg = rootView.findViewById(id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.labelDescription;
      FontTextView descriptionLabel = rootView.findViewById(id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.labelName;
      FontTextView nameLabel = rootView.findViewById(id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      // linear_buttons is an included layout wrapped in DialogButtonsBinding. That bind runs
      // before the remaining IDs are checked.
      DialogButtonsBinding linearButtonsBinding = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // This ID is taken from the androidx.preference R class, not the app's own. findViewById
      // matches the integer value, so the layout's scroll view must carry this exact ID.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      FontEditView txtDescription = rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtName;
      FontEditView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // coordinator is passed twice, once as rootView and once as the coordinator field, so both
      // fields refer to the root.
      return new ActivityProjectDetailDescriptionBinding(coordinator,
          activityProgressBar, appbar, coordinator, backImg, descriptionLabel, nameLabel,
          linearButtonsBinding, linearTitle, scrollView, txtDescription, txtName, txtTitle);
    }
    // Example: if txtName is absent, id still equals R.id.txtName here. getResourceName turns it
    // into the full resource name, so the message reads "Missing required view with ID: " followed
    // by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
