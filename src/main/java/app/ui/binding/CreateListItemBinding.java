/*
 * Binds a list item whose root LinearLayout also serves as its content layout and holds a
 * create-new label. inflate builds the item unattached, adds it to the parent on request and
 * passes it to bind, which checks for the label and throws with its resource name if the label is
 * missing.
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

public final class CreateListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * References the same view as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FontTextView txtCreateNew;

  public CreateListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull FontTextView txtCreateNew) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.txtCreateNew = txtCreateNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_list_item, parent, false);
    // Requires a non-null parent when true, because the inflater call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.txtCreateNew;
      FontTextView txtCreateNew = (FontTextView) rootView.findViewById(id);
      if (txtCreateNew == null) {
        break missingId;
      }

      return new CreateListItemBinding((LinearLayout) rootView, contentLayout, txtCreateNew);
    }
    // Only reached after the label lookup fails, so id is R.id.txtCreateNew here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
