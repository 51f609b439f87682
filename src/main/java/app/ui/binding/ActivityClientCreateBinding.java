/*
 * Wraps the views of the client-creation activity layout so callers reach them through typed
 * fields instead of repeated lookups. Callers get an instance from an inflate method, which
 * inflates the layout resource and hands the root to bind, or they call bind directly on a root
 * inflated elsewhere. bind looks up each required view by id in a fixed order and builds the
 * instance only when every lookup succeeds. The first miss ends the search and is reported by its
 * resource name. The included button row is handed on as its own nested binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ActivityClientCreateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, the same object given to bind, and the value getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Nested binding for the included button row, built from the view found under linear_buttons, so
   * the row's children are reached through this object.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RunrunitTextInputLayout txtInputName;

  @NonNull
  public final FontEditView txtName;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  /**
   * Only bind calls this, with views it has already checked for null. The rootView and coordinator
   * arguments are the same CoordinatorLayout.
   */
  public ActivityClientCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView imgBack,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull RunrunitTextInputLayout txtInputName,
      @NonNull FontEditView txtName, @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.txtInputName = txtInputName;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater would return the parent rather than the inflated
    // root. Attaching is therefore left to addView below, and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_client_create, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientCreateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still names
    // the view that was missing. For example, if txt_input_name is absent, the lookups from
    // activityProgressBar through scrollView succeed, id holds R.id.txt_input_name, and the error
    // below reports that name.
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

      // The cast assumes the layout's root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      // The found view is passed to DialogButtonsBinding.bind, and the constructor receives that
      // binding rather than the raw view.
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_input_name;
      RunrunitTextInputLayout txtInputName = rootView.findViewById(id);
      if (txtInputName == null) {
        break missingId;
      }

      id = R.id.txtName;
      FontEditView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityClientCreateBinding(coordinator, activityProgressBar,
          appbar, coordinator, imgBack, binding_linearButtons, linearTitle, scrollView,
          txtInputName, txtName, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
