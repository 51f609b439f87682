/*
 * Binds the row_teamdetail_header layout, a LinearLayout holding a team-name row with an arrow
 * image and a nested create item. bind checks four ids in order, wrapping linearCreateLayout in a
 * CreateListItemBinding. It then builds the holder from the root plus those views, or throws
 * naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowTeamDetailHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  /**
   * This is the nested binding for the linearCreateLayout view; reach its children through this
   * field, not by id from the root.
   */
  @NonNull
  public final CreateListItemBinding createLayout;

  @NonNull
  public final RelativeLayout teamNameContainer;

  @NonNull
  public final FontTextView teamName;

  public RowTeamDetailHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull CreateListItemBinding createLayout, @NonNull RelativeLayout teamNameContainer,
      @NonNull FontTextView teamName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.createLayout = createLayout;
    this.teamNameContainer = teamNameContainer;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTeamDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent. Inflating detached keeps root as the header
    // view itself.
    View root = inflater.inflate(R.layout.row_teamdetail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTeamDetailHeaderBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Ids and fields differ: imgTeamNameArrow is arrow, relativeTeamName is teamNameContainer
      // and txtTeamName is teamName.
      id = R.id.imgTeamNameArrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.linearCreateLayout;
      View linearCreateLayout = rootView.findViewById(id);
      if (linearCreateLayout == null) {
        break missingId;
      }
      CreateListItemBinding binding_linearCreateLayout = CreateListItemBinding.bind(linearCreateLayout);

      id = R.id.relativeTeamName;
      RelativeLayout teamNameContainer = rootView.findViewById(id);
      if (teamNameContainer == null) {
        break missingId;
      }

      id = R.id.txtTeamName;
      FontTextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a LinearLayout.
      return new RowTeamDetailHeaderBinding((LinearLayout) rootView, arrow,
          binding_linearCreateLayout, teamNameContainer, teamName);
    }
    // For example, if txtTeamName alone is missing, the arrow, create item and name container are
    // all found and the create binding is built, then id is R.id.txtTeamName here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
