/*
 * Resolves the views of the fragment_create_account_step2 layout. inflate creates the layout and
 * passes its root to bind. bind checks seventeen child ids one after another, plus the root's own
 * type, and builds the binding only if every one is present. The first gap stops bind and raises a
 * NullPointerException naming that id. Eleven references become public fields. The progress bar,
 * work email container, back image, three row layouts, toolbar and title are verified but
 * discarded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontButtonView;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.FontTextView;
import com.brivinia.runrunit.views.widgets.RunrunitMaterialSpinner;
import com.brivinia.runrunit.views.widgets.RunrunitTextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

/**
 * Holds typed references into the fragment_create_account_step2 layout. Only eleven of the views
 * that bind checks are kept as fields, but the rest must still be present or bind throws.
 */
public final class FragmentCreateAccountStep2Binding implements ViewBinding {
  /**
   * The root ConstraintLayout, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FontButtonView btnNext;

  /**
   * Shares its reference with rootView, so this field is an alias for the root, not a child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RelativeLayout relativeContainer;

  /**
   * Despite its linear prefix this is a text input layout. The edit text inside the form is stored
   * separately as txtEnterpriseName.
   */
  @NonNull
  public final RunrunitTextInputLayout linearEnterpriseName;

  /**
   * An ImageView, not a progress widget. The SmoothProgressBar looked up first is the one left
   * unstored.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three spinners are stored. The LinearLayout rows linearPosition, linearSegment and
   * linearStaff, looked up just before them, are not.
   */
  @NonNull
  public final RunrunitMaterialSpinner spinnerPosition;

  @NonNull
  public final RunrunitMaterialSpinner spinnerSegment;

  @NonNull
  public final RunrunitMaterialSpinner spinnerStaff;

  @NonNull
  public final FontEditView txtEnterpriseName;

  /**
   * Takes every view that bind resolved, including ones it does not store, so bind keeps the whole
   * set required.
   */
  public FragmentCreateAccountStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SmoothProgressBar activityProgressBar, @NonNull FontButtonView btnNext,
      @NonNull ConstraintLayout container, @NonNull RelativeLayout relativeContainer,
      @NonNull LinearLayout containerWorkEmail, @NonNull ImageView imgBack,
      @NonNull RunrunitTextInputLayout linearEnterpriseName, @NonNull LinearLayout linearPosition,
      @NonNull LinearLayout linearSegment, @NonNull LinearLayout linearStaff,
      @NonNull ImageView progressBar, @NonNull NestedScrollView scrollView,
      @NonNull RunrunitMaterialSpinner spinnerPosition,
      @NonNull RunrunitMaterialSpinner spinnerSegment,
      @NonNull RunrunitMaterialSpinner spinnerStaff, @NonNull AppBarLayout toolBar,
      @NonNull FontEditView txtEnterpriseName, @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.container = container;
    this.relativeContainer = relativeContainer;
    this.linearEnterpriseName = linearEnterpriseName;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.spinnerPosition = spinnerPosition;
    this.spinnerSegment = spinnerSegment;
    this.spinnerStaff = spinnerStaff;
    this.txtEnterpriseName = txtEnterpriseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params without adding
    // it; the add happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_create_account_step2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is missing, and when attachToParent is true the view is
    // already attached by the time that exception surfaces.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountStep2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    // Only such a break reaches the error below.
    missingId: {
      id = R.id.activityProgressBar;
      SmoothProgressBar activityProgressBar = rootView.findViewById(id);
      if (activityProgressBar == null) {
        break missingId;
      }

      id = R.id.btnNext;
      FontButtonView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }
      // The root itself is passed as container. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, but only after the first two lookups pass, so a missing
      // activityProgressBar or btnNext is reported first.
      ConstraintLayout container_ = (ConstraintLayout) rootView;

      // This ID is taken from io.intercom.android.R rather than the app's R; the RelativeLayout
      // must carry that same ID to be found.
      id = io.intercom.android.R.id.container;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      // containerWorkEmail must exist, but it is only passed through to the constructor.
      id = R.id.containerWorkEmail;
      LinearLayout containerWorkEmail = rootView.findViewById(id);
      if (containerWorkEmail == null) {
        break missingId;
      }

      // img_back is required in this layout too, though no field keeps it.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linearEnterpriseName;
      RunrunitTextInputLayout linearEnterpriseName = rootView.findViewById(id);
      if (linearEnterpriseName == null) {
        break missingId;
      }

      // The three row containers are checked here so bind fails when any is missing, even though
      // only the spinners are kept.
      id = R.id.linearPosition;
      LinearLayout linearPosition = rootView.findViewById(id);
      if (linearPosition == null) {
        break missingId;
      }

      id = R.id.linearSegment;
      LinearLayout linearSegment = rootView.findViewById(id);
      if (linearSegment == null) {
        break missingId;
      }

      id = R.id.linearStaff;
      LinearLayout linearStaff = rootView.findViewById(id);
      if (linearStaff == null) {
        break missingId;
      }

      // Same for progressBar, which must be an ImageView, and for scrollView below, whose ID comes
      // from androidx.preference.R.
      id = io.intercom.android.R.id.progressBar;
      ImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = androidx.preference.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinnerPosition;
      RunrunitMaterialSpinner spinnerPosition = rootView.findViewById(id);
      if (spinnerPosition == null) {
        break missingId;
      }

      id = R.id.spinnerSegment;
      RunrunitMaterialSpinner spinnerSegment = rootView.findViewById(id);
      if (spinnerSegment == null) {
        break missingId;
      }

      id = R.id.spinnerStaff;
      RunrunitMaterialSpinner spinnerStaff = rootView.findViewById(id);
      if (spinnerStaff == null) {
        break missingId;
      }

      // tool_bar must be an AppBarLayout. A view of another type under this id throws
      // ClassCastException at this assignment rather than being reported as missing.
      id = R.id.tool_bar;
      AppBarLayout toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.txtEnterpriseName;
      FontEditView txtEnterpriseName = rootView.findViewById(id);
      if (txtEnterpriseName == null) {
        break missingId;
      }

      // txt_title is required as a FontTextView here, while the project create binding requires
      // the same id as a RunrunitSearchTitle.
      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order follows the lookups. The cast root is passed both first as rootView and
      // fourth as container_.
      return new FragmentCreateAccountStep2Binding((ConstraintLayout) rootView, activityProgressBar,
          btnNext, container_, relativeContainer, containerWorkEmail, imgBack,
          linearEnterpriseName, linearPosition, linearSegment, linearStaff, progressBar, scrollView,
          spinnerPosition, spinnerSegment, spinnerStaff, toolBar, txtEnterpriseName, txtTitle);
    }
    // getResourceName yields the full package:type/entry name. It throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name. For a missing button it ends
    // in id/btnNext.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
