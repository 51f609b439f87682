/*
 * Binds the activity_user_detail layout and exposes its root, back and edit image views, tab
 * strip, title view and pager as typed fields. Both inflate paths end in bind, which checks nine
 * child ids in order and stops at the first one it cannot find. The root is reused as main instead
 * of being looked up. The holder is built only when every lookup succeeds; otherwise the exception
 * names the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomViewPager;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RunrunitSearchTitle titleView;

  @NonNull
  public final CustomViewPager pager;

  public ActivityUserDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout main, @NonNull ImageView backButton, @NonNull ImageView editButton,
      @NonNull LinearLayout linearTitle, @NonNull TabLayout tabs, @NonNull TextView txtOptionTitle,
      @NonNull RunrunitSearchTitle titleView, @NonNull CustomViewPager pager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.editButton = editButton;
    this.tabs = tabs;
    this.titleView = titleView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null. Inflating detached and adding
    // afterwards keeps root as the new view rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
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

      // main is the root itself, so no id is set or checked for it. The cast requires the layout's
      // top element to be a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      // Field names do not follow the ids here: img_back becomes backButton, img_edit editButton,
      // txt_title titleView and viewPager pager. Search the layout by these ids, not by field
      // names.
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

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      TextView txtOptionTitle = rootView.findViewById(id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      // findViewById returns its result as the requested type, so a view of another class under
      // txt_title throws ClassCastException at this assignment, not the missing-view exception.
      RunrunitSearchTitle titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new ActivityUserDetailBinding((CoordinatorLayout) rootView, activityProgressBar,
          appbar, main, backButton, editButton, linearTitle, tabs, txtOptionTitle, titleView,
          pager);
    }
    // For example, if only viewPager is absent, every earlier lookup passes and id is
    // R.id.viewPager here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
