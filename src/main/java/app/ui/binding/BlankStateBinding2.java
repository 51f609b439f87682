/*
 * Wraps an already inflated blank-state view; there is no inflate, only bind. bind casts the root,
 * checks that three children exist and returns a binding whose two fields both point at that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.BlankStateViewOld;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class BlankStateBinding2 implements ViewBinding {
  @NonNull
  public final BlankStateViewOld rootView;

  @NonNull
  public final BlankStateViewOld blankStateView;

  public BlankStateBinding2(@NonNull BlankStateViewOld rootView,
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
  public static BlankStateBinding2 bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // at once; blankStateView and rootView end up the same object.
      BlankStateViewOld blankStateView = (BlankStateViewOld) rootView;

      id = R.id.blank_state_img;
      ImageView blankStateImg = rootView.findViewById(id);
      if (blankStateImg == null) {
        break missingId;
      }

      id = R.id.blank_state_img_arrow_down;
      ImageView blankStateImgArrowDown = rootView.findViewById(id);
      if (blankStateImgArrowDown == null) {
        break missingId;
      }

      // Lookup order is image, arrow, text; if several are missing, the message names the first
      // one in this order.
      id = R.id.blank_state_txt;
      FontTextView blankStateTxt = rootView.findViewById(id);
      if (blankStateTxt == null) {
        break missingId;
      }

      return new BlankStateBinding2((BlankStateViewOld) rootView, blankStateView, blankStateImg,
          blankStateImgArrowDown, blankStateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
