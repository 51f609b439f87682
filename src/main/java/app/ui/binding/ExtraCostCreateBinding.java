/*
 * Binds the screen for creating an extra cost: a coordinator root with an app bar, a progress bar,
 * a title, a date row, value and description inputs, a currency label and an included button bar.
 * inflate creates the screen detached, attaches it only on request and delegates to bind. bind
 * looks up every required view in a fixed order and stops at the first one absent, throwing with
 * that view's resource name. If all are found, it builds the binding from them, storing the
 * included bar as its own nested binding.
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
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class ExtraCostCreateBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnDate;

  /**
   * Same object as rootView, because bind casts the root rather than searching for a child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FontTextView labelCurrencySymbol;

  /**
   * Nested binding over the included button bar rather than the raw view, so its children are
   * reached through it.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FontTextView txtDate;

  @NonNull
  public final FontEditView txtDescription;

  @NonNull
  public final RunrunitTextInputLayout txtInputDescription;

  @NonNull
  public final FontEditView txtValue;

  /**
   * Parameter order matches the order in which bind looks the views up, and bind passes them by
   * position, so any reordering must be made on both sides.
   */
  public ExtraCostCreateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout btnDate, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imgBack, @NonNull FontTextView labelCurrencySymbol,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView,
      @NonNull FontTextView txtDate, @NonNull FontEditView txtDescription,
      @NonNull RunrunitTextInputLayout txtInputDescription, @NonNull RunrunitSearchTitle txtTitle,
      @NonNull FontEditView txtValue) {
    this.rootView = rootView;
    this.btnDate = btnDate;
    this.coordinatorLayout = coordinatorLayout;
    this.imgBack = imgBack;
    this.labelCurrencySymbol = labelCurrencySymbol;
    this.linearButtons = linearButtons;
    this.scrollView = scrollView;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtInputDescription = txtInputDescription;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraCostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent for layout parameters and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraCostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent, if given, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_extra_cost_create, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraCostCreateBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break names the view that was missing; for example,
      // a missing appbar with the progress bar present reports appbar.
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

      id = R.id.btnDate;
      LinearLayout btnDate = (LinearLayout) rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.label_currency_symbol;
      FontTextView labelCurrencySymbol = (FontTextView) rootView.findViewById(id);
      if (labelCurrencySymbol == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      // Looked up as a plain View because it is an included layout. The null check comes before
      // the nested bind, so a missing include is reported as linear_buttons.
      View linearButtons = rootView.findViewById(id);
      if (linearButtons == null) {
        break missingId;
      }
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = (LinearLayout) rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // The id comes from the androidx.preference resource class rather than the app's own, so the
      // layout's scroll view must carry that id.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = (FontTextView) rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_description;
      FontEditView txtDescription = (FontEditView) rootView.findViewById(id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_input_description;
      RunrunitTextInputLayout txtInputDescription =
          (RunrunitTextInputLayout) rootView.findViewById(id);
      if (txtInputDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = (RunrunitSearchTitle) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_value;
      FontEditView txtValue = (FontEditView) rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      return new ExtraCostCreateBinding((CoordinatorLayout) rootView, activityProgressBar, appbar,
          btnDate, coordinatorLayout, imgBack, labelCurrencySymbol, binding_linearButtons,
          linearTitle, scrollView, txtDate, txtDescription, txtInputDescription, txtTitle,
          txtValue);
    }
    // Only a break gets here, and getResourceName turns the last stored id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
