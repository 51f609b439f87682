/*
 * Inflates or binds the dash settings screen, whose root is a CoordinatorLayout holding an
 * AppBarLayout, a TabLayout and a ViewPager among six required children. bind finds the children
 * in a fixed order and fails on the first one missing. inflate goes through bind, so both paths
 * run the same checks. Only the root, the pager, the back image and the tabs are kept as fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

public final class DashSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabs;

  public DashSettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ViewPager container, @NonNull ImageView imgBack, @NonNull LinearLayout linearTitle,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabs,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind. The view is
    // added afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dash_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // This ID comes from the io.intercom.android library's R class rather than the app's, so the
      // lookup matches the view in this layout that carries that library-defined ID.
      id = io.intercom.android.R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }
      // The root itself is cast here and passed as both the root and the coordinatorLayout
      // argument. A root of another type throws ClassCastException, but only after the first four
      // lookups have passed.
      CoordinatorLayout container_ = (CoordinatorLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DashSettingsBinding((CoordinatorLayout) rootView, appbar, container, imgBack,
          linearTitle, container_, tabs, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
