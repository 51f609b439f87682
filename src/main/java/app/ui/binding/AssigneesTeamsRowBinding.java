/*
 * Binds the views of a row layout that has a radio button and a name label into typed fields,
 * either by inflating that layout or by wrapping a view already inflated. inflate creates the row
 * detached from the parent, adds it to the parent only when asked, and then hands it to bind. bind
 * looks up each child by id and throws with the resource name of the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class AssigneesTeamsRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final FontTextView txtName;

  public AssigneesTeamsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RadioButton rbSelect,
      @NonNull FontTextView txtName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rbSelect = rbSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssigneesTeamsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only for layout parameters, and attaching is done
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_simple_search_assignees_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssigneesTeamsRowBinding bind(@NonNull View rootView) {
    // Holds the id of the view looked up last, for the error message.
    int id;
    missingId: {
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.rb_select;
      RadioButton rbSelect = (RadioButton) rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txt_name;
      FontTextView txtName = (FontTextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new AssigneesTeamsRowBinding((RelativeLayout) rootView, contentLayout, rbSelect,
          txtName);
    }
    // Reached only through a break, when id holds the lookup that failed; for example, with
    // rb_select found and txt_name absent, the message names txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
