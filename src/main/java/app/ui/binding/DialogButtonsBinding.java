/*
 * Gives typed access to the negative and positive buttons of a button row by looking them up under
 * a root the caller has already inflated. There is no inflate method, so the supplied view must
 * contain both ids and be a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontButtonView;

public final class DialogButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontButtonView btnNegative;

  @NonNull
  public final FontButtonView btnPositive;

  public DialogButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull FontButtonView btnNegative, @NonNull FontButtonView btnPositive) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The negative button is checked first, so if both buttons are missing the error names
    // btn_negative.
    missingId: {
      id = R.id.btn_negative;
      FontButtonView btnNegative = rootView.findViewById(id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      FontButtonView btnPositive = rootView.findViewById(id);
      if (btnPositive == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new DialogButtonsBinding((LinearLayout) rootView, btnNegative, btnPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
