/*
 * Binds the force-update screen layout and exposes its root and the store button image as fields.
 * Both inflate methods end in bind, which requires four child views to exist and throws on the
 * first absent one, naming it. The root must be a ConstraintLayout, and it is passed to the
 * constructor a second time as the root layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;

public final class ForceUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView playStoreButton;

  public ForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView description,
      @NonNull ConstraintLayout rootLayout, @NonNull AppCompatImageView playStoreButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.playStoreButton = playStoreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach true and a null parent, this throws before bind runs. Otherwise the root is added
   * to the parent after inflation, and the binding is built from the inflated root either way.
   */
  @NonNull
  public static ForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = rootView.findViewById(id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = io.intercom.android.R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // The root stands in for the root layout, so this cast runs before the remaining lookups. A
      // root of another type throws ClassCastException here even when the store button or title is
      // also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.playStoreButton;
      AppCompatImageView playStoreButton = rootView.findViewById(id);
      if (playStoreButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ForceUpdateBinding((ConstraintLayout) rootView, appCompatImageView, description,
          rootLayout, playStoreButton, title);
    }
    // For example, if the store button is absent, id is R.id.playStoreButton at this point and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
