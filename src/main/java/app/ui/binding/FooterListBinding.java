/*
 * Gives typed access to the list footer layout, a relative layout root holding a progress bar and
 * a text view. inflate inflates the layout detached, attaches it when asked, and defers to bind,
 * which finds both children or throws naming the missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.views.widgets.FontTextView;

import io.intercom.android.R;

public final class FooterListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView text;

  public FooterListBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull FontTextView text) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.brivinia.runrunit.R.layout.layout_footer_list, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The progress bar is checked before the text, so when both are missing the exception names
      // the progress bar id.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      FontTextView text = (FontTextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view message.
      return new FooterListBinding((RelativeLayout) rootView, progressBar, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
