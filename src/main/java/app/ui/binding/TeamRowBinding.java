/*
 * Binds one team row layout: a linear layout root with a team name text and a more-options image.
 * inflate inflates the row detached, attaches it when asked, and bind finds both children or
 * throws naming the first missing id.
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

public final class TeamRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView moreOptions;

  @NonNull
  public final FontTextView teamName;

  public TeamRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView moreOptions,
      @NonNull FontTextView teamName) {
    this.rootView = rootView;
    this.moreOptions = moreOptions;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached but with parent gives the row the parent's layout params while the
    // returned view stays the row's own root, which bind requires.
    View root = inflater.inflate(R.layout.row_simple_team, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The options image is checked before the name, so a row missing both reports more_options.
      id = R.id.more_options;
      AppCompatImageView moreOptions = (AppCompatImageView) rootView.findViewById(id);
      if (moreOptions == null) {
        break missingId;
      }

      // The teamName field is filled from the id txtTeamName, so the field name and the id name
      // differ.
      id = R.id.txtTeamName;
      FontTextView teamName = (FontTextView) rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's top view is not a LinearLayout.
      return new TeamRowBinding((LinearLayout) rootView, moreOptions, teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
