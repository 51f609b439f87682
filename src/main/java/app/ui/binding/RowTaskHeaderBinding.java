/*
 * Binds the row_task_header layout, a LinearLayout row holding a header image and a header text,
 * to typed fields. inflate creates the row unattached, adds it to the parent only when asked, and
 * hands it to bind. bind checks both ids in order and throws NullPointerException naming the first
 * that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowTaskHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final FontTextView headerText;

  public RowTaskHeaderBinding(@NonNull LinearLayout root, @NonNull AppCompatImageView headerImage,
      @NonNull FontTextView headerText) {
    this.root = root;
    this.headerImage = headerImage;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the row is returned detached, and the parent only supplies layout
    // params. With true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.row_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskHeaderBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.headerImage;
      AppCompatImageView headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      FontTextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A row layout with a different root type fails with
      // ClassCastException even though both ids were found.
      return new RowTaskHeaderBinding((LinearLayout) rootView, headerImage, headerText);
    }
    // For example, a missing headerText yields a message ending in ":id/headerText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
