/*
 * Wraps a footer layout whose root is a FrameLayout, either inflating it or binding an already
 * inflated view; the root is the only view it holds, so no child lookups are done.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class BlankFooterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BlankFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while the inflater returns the layout's
    // own root rather than the parent; a true attachToParent then needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_blank_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException rather than the null
    // check above.
    return new BlankFooterBinding((FrameLayout) rootView);
  }
}
