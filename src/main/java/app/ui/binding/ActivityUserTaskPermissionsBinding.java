/*
 * Wraps the activity_user_task_permissions layout in a ViewBinding with typed references to its
 * views. inflate builds the view tree without attaching it, may add it to the given parent, and
 * hands it to bind. bind looks up each required id in turn and builds the binding only when every
 * lookup succeeds. The nested list section is wrapped through OrderByListBinding.bind. The first
 * failed lookup ends in a NullPointerException naming that id, so no partial binding is ever
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityUserTaskPermissionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes this same CoordinatorLayout again as the
   * activityUserTaskPermission argument, so both refer to one view.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * A child binding over the included list section rather than a plain view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final OrderByListBinding listContainer;

  @NonNull
  public final FontTextView optionTitle;

  @NonNull
  public final RunrunitSearchTitle title;

  /**
   * Fields take the matching arguments as given. Nothing is looked up or null-checked here; those
   * checks happen in bind.
   */
  public ActivityUserTaskPermissionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout activityUserTaskPermission, @NonNull ImageView backButton,
      @NonNull ImageView editButton, @NonNull ImageView searchButton,
      @NonNull AppCompatImageView userAvatar, @NonNull LinearLayout linearTitle,
      @NonNull OrderByListBinding listContainer, @NonNull FontTextView optionTitle,
      @NonNull FontTextView optionTitleUpper, @NonNull RunrunitSearchTitle title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.userAvatar = userAvatar;
    this.listContainer = listContainer;
    this.optionTitle = optionTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, inflate cannot take layout params from a container, and the root stays
   * unattached.
   */
  @NonNull
  public static ActivityUserTaskPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTaskPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. With true, inflate would return
    // the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_task_permissions, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTaskPermissionsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    // Checks stop at the first null, so only one id is reported. For example, if both img_edit and
    // img_search are absent, img_edit is checked first and is the one named.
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

      // The root serves as this view without a lookup, so it never takes the missing-id path. The
      // cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      CoordinatorLayout activityUserTaskPermission = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.listContainer;
      View listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }
      // The found view is wrapped by OrderByListBinding.bind; anything that call throws passes
      // straight out of this method, bypassing the report below.
      OrderByListBinding listContainerBinding = OrderByListBinding.bind(listContainer);

      id = R.id.txt_option_title;
      FontTextView txtOptionTitle = rootView.findViewById(id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_option_title_upper;
      FontTextView txtOptionTitleUpper = rootView.findViewById(id);
      if (txtOptionTitleUpper == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded.
      return new ActivityUserTaskPermissionsBinding(activityUserTaskPermission, activityProgressBar,
          appbar, activityUserTaskPermission, backButton, editButton, searchButton, userAvatar,
          linearTitle, listContainerBinding, txtOptionTitle, txtOptionTitleUpper, txtTitle);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
