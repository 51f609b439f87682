/*
 * Holds typed references to the views of the activity_terms_and_conditions layout, whose root must
 * be a CoordinatorLayout. inflate creates the view tree and calls bind. bind looks up five ids in
 * turn and throws on the first one that is missing. The close image, the refresh layout and the
 * WebView are exposed as fields for the screen code to wire up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final WebView termsAndConditionsWebView;

  public ActivityTermsAndConditionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView imgClose,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull WebView termsAndConditionsWebView,
      @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.refreshLayout = refreshLayout;
    this.termsAndConditionsWebView = termsAndConditionsWebView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is safe here only because attachToParent is passed as false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind; attaching to
    // parent, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsWebView;
      WebView termsAndConditionsWebView = rootView.findViewById(id);
      if (termsAndConditionsWebView == null) {
        break missingId;
      }

      // txt_title must be present even though no field keeps it; if it is removed from the layout,
      // bind throws.
      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // No cast happens until all five ids are found. A root that is not a CoordinatorLayout
      // therefore fails with ClassCastException only after every lookup succeeds.
      return new ActivityTermsAndConditionsBinding((CoordinatorLayout) rootView, appBarLayout,
          imgClose, refreshLayout, termsAndConditionsWebView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if img_close is absent, id holds R.id.img_close and the message carries its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
