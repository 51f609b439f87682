/*
 * Holds typed references to the views of the activity_team_detail layout. inflate builds the view
 * tree and passes its root to bind. bind checks every required child by id in a fixed order and
 * builds the holder only if all of them are present. The list area is wrapped by a nested
 * OrderByListBinding, so this binding also depends on that class's bind succeeding on the
 * listContainer view. Only the root, the back and edit images, the nested list binding and the
 * title are kept as fields.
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

public final class ActivityTeamDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEdit;

  /**
   * Holds the nested binding for the view with id listContainer rather than the View itself; reach
   * the list's own children through it.
   */
  @NonNull
  public final OrderByListBinding listContainer;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  public ActivityTeamDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgEdit, @NonNull ImageView imgSearch,
      @NonNull AppCompatImageView imgUserAvatar, @NonNull LinearLayout linearTitle,
      @NonNull OrderByListBinding listContainer, @NonNull FontTextView txtOptionTitle,
      @NonNull FontTextView txtOptionTitleUpper, @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgEdit = imgEdit;
    this.listContainer = listContainer;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is the view bind expects. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported when several are missing. If both img_edit and
    // txt_title are absent, the message names img_edit, because it is checked first.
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

      // This cast runs after activityProgressBar and appbar are found. A root of another type that
      // contains both views fails with ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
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

      id = R.id.listContainer;
      View listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }
      // Delegates to the nested binding's own bind. If that call throws, the exception comes from
      // OrderByListBinding rather than from this method's missing-id path, and the ids after it
      // are never checked.
      OrderByListBinding binding_listContainer = OrderByListBinding.bind(listContainer);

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

      // Arguments are positional. imgBack, imgEdit and imgSearch are all ImageView, so a swapped
      // pair would still compile; keep this list in the constructor's parameter order.
      return new ActivityTeamDetailBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, coordinatorLayout, imgBack, imgEdit, imgSearch, imgUserAvatar, linearTitle,
          binding_listContainer, txtOptionTitle, txtOptionTitleUpper, txtTitle);
    }
    // id still holds the id that failed, and getResourceName turns it into a name like
    // "com.brivinia.runrunit:id/img_edit".
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws, bind never returns a partly filled binding: callers get every required
    // view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
