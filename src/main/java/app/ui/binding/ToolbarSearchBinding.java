/*
 * Binds a search toolbar whose root view is itself the search view, so root and searchView always
 * refer to the same object. There is no inflate method; callers pass a root inflated elsewhere to
 * bind. bind requires the search icon and text field to exist and throws naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontEditView;
import com.brivinia.runrunit.views.widgets.RunrunitSearchView;

public final class ToolbarSearchBinding implements ViewBinding {
  
  @NonNull
  public final RunrunitSearchView root;
  
  @NonNull
  public final RunrunitSearchView searchView;

  /**
   * The icon and text field are accepted after bind has verified them, but only the root and the
   * search view are stored.
   */
  public ToolbarSearchBinding(@NonNull RunrunitSearchView rootView,
      @NonNull ImageView imgSearch, @NonNull RunrunitSearchView searchView,
      @NonNull FontEditView txtSearch) {
    this.root = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RunrunitSearchView getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // The search view is the root, so no lookup is needed for it; the cast throws
      // ClassCastException if the root has another type.
      RunrunitSearchView searchView = (RunrunitSearchView) rootView;

      id = R.id.txt_search;
      FontEditView txtSearch = rootView.findViewById(id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ToolbarSearchBinding((RunrunitSearchView) rootView, imgSearch, searchView,
          txtSearch);
    }
    // Reached only after a break, with id naming the missing icon or text field in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
