/*
 * Binds one wizard row layout: a linear layout root with a user name text and a remove image.
 * inflate inflates the row detached, attaches it only when asked, and bind checks both children in
 * order and returns the binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class WizardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FontTextView userName;

  public WizardRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRemove,
      @NonNull FontTextView userName) {
    this.rootView = rootView;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the row's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.row_simple_wizard, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // img_remove is checked before the name, so a row missing both reports img_remove.
      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView userName = (FontTextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's top view is not a LinearLayout.
      return new WizardRowBinding((LinearLayout) rootView, imgRemove, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
