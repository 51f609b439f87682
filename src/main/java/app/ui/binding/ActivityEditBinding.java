/*
 * Gives typed access to the views of the activity_edit layout. inflate or inflateWithParent builds
 * the view tree, then bind finds each required child by id in a fixed order. It returns an
 * instance holding the root, the back image, the nested dialog-buttons binding and three text
 * widgets. bind also works on a tree that is already inflated, and it throws when any required
 * child is absent.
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
import com.brivinia.runrunit.views.widgets.FontEditViewWithMultiLine;
import com.brivinia.runrunit.views.widgets.RunrunitSearchTitle;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Every field is final and set once in the constructor, so a binding reflects the views found when
 * bind ran.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Holds the binding built by DialogButtonsBinding.bind over the view with id linear_buttons, not
   * a view itself.
   */
  @NonNull
  public final DialogButtonsBinding linearButtons;

  @NonNull
  public final FontEditViewWithMultiLine txtEditField;

  @NonNull
  public final FontEditView txtEffort;

  @NonNull
  public final RunrunitSearchTitle txtTitle;

  public ActivityEditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull AppBarLayout appbar,
      @NonNull CoordinatorLayout root, @NonNull ImageView imgBack,
      @NonNull DialogButtonsBinding linearButtons, @NonNull LinearLayout linearTitle,
      @NonNull NestedScrollView scrollView, @NonNull FontEditViewWithMultiLine txtEditField,
      @NonNull FontEditView txtEffort, @NonNull RunrunitSearchTitle txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.linearButtons = linearButtons;
    this.txtEditField = txtEditField;
    this.txtEffort = txtEffort;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no parent to resolve against, and
    // the tree is left unattached.
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and the parent, if any, only
    // supplies layout params; attaching is done by hand below, so attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed; for example, if img_back is absent, id is R.id.img_back and the message ends with a
    // name of the form package:id/img_back.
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

      // The cast runs after the first two lookups, so a root that is not a CoordinatorLayout fails
      // with ClassCastException once those views were found, never with the missing-view message.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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
      DialogButtonsBinding binding_linearButtons = DialogButtonsBinding.bind(linearButtons);

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // Unlike its neighbours, this id is read from the androidx.preference R class; the lookup
      // matches whatever view carries that id value.
      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtEditField;
      FontEditViewWithMultiLine txtEditField = rootView.findViewById(id);
      if (txtEditField == null) {
        break missingId;
      }

      id = R.id.txtEffort;
      FontEditView txtEffort = rootView.findViewById(id);
      if (txtEffort == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RunrunitSearchTitle txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityEditBinding((CoordinatorLayout) rootView, activityProgressBar, appbar,
          root, imgBack, binding_linearButtons, linearTitle, scrollView, txtEditField, txtEffort,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
