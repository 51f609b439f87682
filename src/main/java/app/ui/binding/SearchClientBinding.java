/*
 * Binds the client search screen's layout to typed fields. inflate creates the tree unattached,
 * optionally adds it to a parent, and calls bind. bind looks up each required child in order,
 * wraps the list area in an OrderByListBinding, and throws a NullPointerException naming the first
 * missing id. The root also serves as the frameLayout argument, and only five of the nine
 * constructor arguments are stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class SearchClientBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Nested binding over the view found under listLayout, giving typed access to that included list
   * layout's children.
   */
  @NonNull
  public final OrderByListBinding listLayout;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  /**
   * Accepts all views bind checked; activityProgressBar, appBarContainer, appbar and frameLayout
   * are only presence-checked and not kept.
   */
  public SearchClientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar,
      @NonNull ConstraintLayout appBarContainer, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout frameLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgSearch, @NonNull OrderByListBinding listLayout,
      @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.listLayout = listLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the inflater never attaches; the explicit addView attaches instead
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchClientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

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

      // The root cast as a CoordinatorLayout serves as frameLayout without a lookup; a root of
      // another type throws ClassCastException at this point, after the first three checks pass.
      CoordinatorLayout frameLayout = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.listLayout;
      View listLayout = rootView.findViewById(id);
      if (listLayout == null) {
        break missingId;
      }
      // Created only once the list view is known to exist, so OrderByListBinding.bind always gets
      // a non-null view.
      OrderByListBinding binding_listLayout = OrderByListBinding.bind(listLayout);

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is passed twice, as rootView and as
      // frameLayout.
      return new SearchClientBinding((CoordinatorLayout) rootView, activityProgressBar,
          appBarContainer, appbar, frameLayout, imgBack, imgSearch, binding_listLayout, txtTitle);
    }
    // Only a break reaches this; id still holds the value set just before the failed lookup, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
