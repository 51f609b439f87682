/*
 * Binds an already-inflated view whose root is a BlankStateViewOld, after checking that its image,
 * arrow image and text children exist. Only the root is kept, stored in both fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.BlankStateViewOld;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class BlankStateBinding implements ViewBinding {
  @NonNull
  public final BlankStateViewOld rootView;

  @NonNull
  public final BlankStateViewOld blankStateView;

  public BlankStateBinding(@NonNull BlankStateViewOld rootView,
      @NonNull BlankStateViewOld blankStateView, @NonNull ImageView blankStateImg,
      @NonNull ImageView blankStateImgArrowDown, @NonNull FontTextView blankStateTxt) {
    this.rootView = rootView;
    this.blankStateView = blankStateView;
  }

  @Override
  @NonNull
  public BlankStateViewOld getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankStateBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with a missing-view error.
      BlankStateViewOld blankStateView = (BlankStateViewOld) rootView;

      id = R.id.blank_state_img;
      ImageView blankStateImg = rootView.findViewById(id);
      if (blankStateImg == null) {
        // Breaking out of the labeled block skips the return and reaches the throw, with id still
        // holding the ID just looked up.
        break missingId;
      }

      id = R.id.blank_state_img_arrow_down;
      ImageView blankStateImgArrowDown = rootView.findViewById(id);
      if (blankStateImgArrowDown == null) {
        break missingId;
      }

      id = R.id.blank_state_txt;
      FontTextView blankStateTxt = rootView.findViewById(id);
      if (blankStateTxt == null) {
        break missingId;
      }

      return new BlankStateBinding((BlankStateViewOld) rootView, blankStateView, blankStateImg,
          blankStateImgArrowDown, blankStateTxt);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so a missing arrow
    // image reports its blank_state_img_arrow_down entry. Lookups stop at the first missing view,
    // so only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
