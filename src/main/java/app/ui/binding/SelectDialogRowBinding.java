/*
 * Binds one row of a selection dialog: a radio control, a default-text label and a second label,
 * all under a LinearLayout root that also serves as the content layout. inflate produces the row
 * unattached, adds it to the parent only on request, and passes it to bind. bind resolves each
 * child id in order and throws with the name of the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontRadioView;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class SelectDialogRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView bulletinTextQtdCommentsEnterprise;

  /**
   * Refers to the root itself, because bind casts rootView rather than searching.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as FontRadioView, so the view under R.id.radioButton must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FontRadioView radioButton;

  @NonNull
  public final FontTextView spinnerDefaultText;

  public SelectDialogRowBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView bulletinTextQtdCommentsEnterprise,
      @NonNull LinearLayout contentLayout, @NonNull FontRadioView radioButton,
      @NonNull FontTextView spinnerDefaultText) {
    this.rootView = rootView;
    this.bulletinTextQtdCommentsEnterprise = bulletinTextQtdCommentsEnterprise;
    this.contentLayout = contentLayout;
    this.radioButton = radioButton;
    this.spinnerDefaultText = spinnerDefaultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; attaching is done afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogRowBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.bulletinTextQtdCommentsEnterprise;
      FontTextView bulletinTextQtdCommentsEnterprise = (FontTextView) rootView.findViewById(id);
      if (bulletinTextQtdCommentsEnterprise == null) {
        break missingId;
      }

      // The cast sits between two lookups but updates no id, so a failure here is a
      // ClassCastException, not the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.radioButton;
      FontRadioView radioButton = (FontRadioView) rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.spinner_default_text;
      FontTextView spinnerDefaultText = (FontTextView) rootView.findViewById(id);
      if (spinnerDefaultText == null) {
        break missingId;
      }

      return new SelectDialogRowBinding((LinearLayout) rootView,
          bulletinTextQtdCommentsEnterprise, contentLayout, radioButton, spinnerDefaultText);
    }
    // For example, with the first label found and radioButton missing, id holds R.id.radioButton
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
