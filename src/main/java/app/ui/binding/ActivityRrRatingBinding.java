/*
 * Gives typed access to the views of the rating activity layout, which holds a tab strip, a pager,
 * a pull-to-refresh container and a header. inflate creates the layout from its resource and
 * passes the root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * each required view by id in turn and constructs the instance only once all are present.
 * Otherwise it throws, naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.utils.CustomViewPager;
import com.brivinia.runrunit.views.widgets.FontTextView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityRrRatingBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Found under the id img_back, so the field name and the layout id differ; keep the id img_back
   * when editing the layout.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FontTextView txtOptionTitle;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Called from bind with the root passed twice, as rootView and as coordinator.
   */
  public ActivityRrRatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView backButton,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TabLayout tabs,
      @NonNull FontTextView txtOptionTitle, @NonNull FontTextView txtTitle,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.txtOptionTitle = txtOptionTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRrRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRrRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the container's layout params, while false keeps the
    // return value as the inflated root rather than the parent. Any attaching happens afterwards.
    View root = inflater.inflate(R.layout.activity_rr_rating, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRrRatingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // The labeled block is a single exit for every failed lookup. Each check breaks out with id
    // still set to the view just looked up, and only a full pass reaches the return.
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

      // The cast assumes a CoordinatorLayout root. A different root type throws ClassCastException
      // here rather than the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      FontTextView txtOptionTitle = rootView.findViewById(id);
      if (txtOptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityRrRatingBinding(coordinator, activityProgressBar, appbar,
          coordinator, backButton, refreshLayout, tabs, txtOptionTitle, txtTitle, viewPager);
    }
    // If, say, tabs is absent, id equals R.id.tabs here, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
