/*
 * Binds a toolbar hierarchy whose root is an AppBarLayout holding a container with a back icon, a
 * title and a subtitle. Only bind is provided, so the hierarchy must already exist, and bind
 * checks its children before building the object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.brivinia.runrunit.R;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ToolbarBinding2(@NonNull AppBarLayout rootView,
      @NonNull ConstraintLayout appBarContainer, @NonNull ImageView back,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in order and the first null breaks out, so a missing back icon is reported even
   * when subtitle and title are also absent.
   */
  @NonNull
  public static ToolbarBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.appBarContainer;
      ConstraintLayout appBarContainer = (ConstraintLayout) rootView.findViewById(id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The root serves as appBarLayout without a lookup; a root of another type throws
      // ClassCastException here.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // The title id is read from the androidx.media R class, not the app's; the int it holds is
      // what gets searched for and, on failure, named in the message.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarBinding2((AppBarLayout) rootView, appBarContainer, back, appBarLayout,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
