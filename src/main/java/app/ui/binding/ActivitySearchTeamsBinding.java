/*
 * Wraps the search-teams screen layout in a ViewBinding: inflate turns the layout resource into a
 * view tree, bind finds each required child by id, and the constructor keeps references to the
 * found views in public final fields. Both inflate overloads end in bind, so a tree built by
 * inflation and one built elsewhere are checked in the same way. bind needs a tree whose root is a
 * CoordinatorLayout, because it casts the root to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivitySearchTeamsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final FontTextView txtOptionTitle;

  @NonNull
  public final RunrunitSearchTitle searchTitle;

  /**
   * Receives the views in the order bind passes them; anyone calling this directly must supply the
   * same non-null views in that order.
   */
  public ActivitySearchTeamsBinding(@NonNull CoordinatorLayout root,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgBack, @NonNull ImageView imgClean, @NonNull ImageView imgEdit,
      @NonNull ImageView imgSearch, @NonNull AppCompatImageView imgUserAvatar,
      @NonNull LinearLayout linearTitle, @NonNull FontTextView txtOptionTitle,
      @NonNull FontTextView txtOptionTitleUpper, @NonNull RunrunitSearchTitle searchTitle) {
    this.root = root;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.imgSearch = imgSearch;
    this.txtOptionTitle = txtOptionTitle;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout object that was handed to bind as its root.
    return root;
  }

  @NonNull
  public static ActivitySearchTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the parent only supplies layout params;
    // inflating with true would return the parent instead of the layout's root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_search_teams, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTeamsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; reaching the return means every lookup succeeded.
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

      // The coordinatorLayout passed on is the root itself, so this cast throws ClassCastException
      // if the root is any other kind of view, regardless of which children exist.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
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

      id = R.id.img_edit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      AppCompatImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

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
      // The field is named searchTitle, but the view is found under txt_title, so a missing one is
      // reported as txt_title.
      RunrunitSearchTitle searchTitle = rootView.findViewById(id);
      if (searchTitle == null) {
        break missingId;
      }

      return new ActivitySearchTeamsBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, coordinatorLayout, frameLayout, imgBack, imgClean, imgEdit, imgSearch,
          imgUserAvatar, linearTitle, txtOptionTitle, txtOptionTitleUpper, searchTitle);
    }
    // getResourceName gives a name of the form package:id/entry; if img_edit and img_search were
    // both absent, the message would name only img_edit, since img_edit is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
