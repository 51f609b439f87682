/*
 * Binds a single search-result row whose root is a RelativeLayout holding one name text, so a
 * caller can inflate a row and reach the text without a repeated lookup. inflate always goes
 * through bind, which throws with the id's resource name if txt_name is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class SimpleSearchRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FontTextView txtName;

  public SimpleSearchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false gives the row the parent's layout params without adding
    // it, while attach true adds it immediately.
    View root = inflater.inflate(R.layout.row_simple_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleSearchRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_name;
      FontTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a RelativeLayout, even though
      // txt_name was found.
      return new SimpleSearchRowBinding((RelativeLayout) rootView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
