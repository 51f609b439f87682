/*
 * Inflates or binds a row layout whose LinearLayout root holds one required AppCompatImageView,
 * img_involved, which is exposed as imgInvolved alongside the root.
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

public final class InvolvedUserRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgInvolved;

  public InvolvedUserRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgInvolved) {
    this.rootView = rootView;
    this.imgInvolved = imgInvolved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvolvedUserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. It is added to the parent only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_involved_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvolvedUserRowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_involved;
      AppCompatImageView imgInvolved = rootView.findViewById(id);
      if (imgInvolved == null) {
        break missingId;
      }

      // The root cast runs after the child is found, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new InvolvedUserRowBinding((LinearLayout) rootView, imgInvolved);
    }
    // Reached only when img_involved is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
