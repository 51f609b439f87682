/*
 * Wraps a layout whose only required child is a create-text label, giving it a typed field and a
 * LinearLayout root. The one-argument inflate delegates with no parent and no attaching, and every
 * inflate path ends in bind, which throws with the label's id name if the label is absent.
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
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class CreateItemWizardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView txtCreateText;

  public CreateItemWizardBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView txtCreateText) {
    this.rootView = rootView;
    this.txtCreateText = txtCreateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateItemWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout parameters come from a container, and the caller decides where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateItemWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_item_wizard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateItemWizardBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      id = R.id.txt_create_text;
      FontTextView txtCreateText = (FontTextView) rootView.findViewById(id);
      if (txtCreateText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CreateItemWizardBinding((LinearLayout) rootView, txtCreateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
