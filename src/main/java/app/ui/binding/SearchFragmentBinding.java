package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * searchTitle is the view with id txt_title and backButton the one with id img_back.
   */
  @NonNull
  public final RunrunitSearchTitle searchTitle;

  @NonNull
  public final ViewPager2 viewPager;

  public SearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBarContainer, @NonNull AppBarLayout appbar,
      @NonNull ImageView backButton, @NonNull ImageView searchImage,
      @NonNull ConstraintLayout searchText, @NonNull TabLayout tabLayout,
      @NonNull RunrunitSearchTitle searchTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.searchTitle = searchTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the fragment's own root; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.appBarContainer;
      ConstraintLayout appBarContainer = rootView.findViewById(id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // searchText is the root itself cast to ConstraintLayout rather than a lookup, so it never
      // takes the missing-id path and id is left at img_search here.
      ConstraintLayout searchText = (ConstraintLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and searchText.
      return new SearchFragmentBinding((ConstraintLayout) rootView, appBarContainer, appbar,
          backButton, imgSearch, searchText, tabLayout, txtTitle, viewPager);
    }
    // getResourceName turns the int id into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
