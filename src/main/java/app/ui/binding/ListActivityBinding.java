/*
 * Binds the list screen layout, a coordinator layout root with an app bar, a title area, icon
 * buttons and an embedded list section. inflate produces the detached root and passes it to bind.
 * bind checks each required child in a fixed order, builds a nested OrderByListBinding for the
 * list section, and either returns the binding or throws naming the first missing id.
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

public final class ListActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Nested binding for the list section, built by OrderByListBinding.bind from the view found
   * under R.id.listContainer, so that section's children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final OrderByListBinding listContainer;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  public ListActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout container, @NonNull ImageView imgBack,
      @NonNull ImageView imgEdit, @NonNull ImageView imgSearch,
      @NonNull AppCompatImageView imgUserAvatar, @NonNull LinearLayout linearTitle,
      @NonNull OrderByListBinding listContainer, @NonNull FontTextView txtOptionTitle,
      @NonNull FontTextView txtOptionTitleUpper, @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgSearch = imgSearch;
    this.listContainer = listContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root is inflated without parent layout params and left unattached.
   */
  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout's own root, which bind needs for
    // its root casts.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = (SmoothProgressBar) rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // container is the root itself rather than a lookup result; the cast throws
      // ClassCastException if the top view is not a CoordinatorLayout, before any later id is
      // checked.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = (ImageView) rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = (ImageView) rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView imgUserAvatar = (AppCompatImageView) rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = (LinearLayout) rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // The list section is fetched as a plain View; only its presence is checked here, and its
      // inner structure is left to the nested bind.
      id = R.id.listContainer;
      View listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }
      // The nested bind runs before the last three lookups, so any failure it raises surfaces
      // ahead of a missing txt_option_title, txt_option_title_upper or txt_title.
      OrderByListBinding binding_listContainer = OrderByListBinding.bind(listContainer);

      id = R.id.txt_option_title;
      FontTextView txtOptionTitle = (FontTextView) rootView.findViewById(id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_option_title_upper;
      FontTextView txtOptionTitleUpper = (FontTextView) rootView.findViewById(id);
      if (txtOptionTitleUpper == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = (RunrunitSearchTitle) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as container.
      return new ListActivityBinding((CoordinatorLayout) rootView, activityProgressBar, appbar,
          container, imgBack, imgEdit, imgSearch, imgUserAvatar, linearTitle,
          binding_listContainer, txtOptionTitle, txtOptionTitleUpper, txtTitle);
    }
    // Example: with every view present except txt_title, all earlier checks pass, the break
    // happens at the last step with id set to R.id.txt_title, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
