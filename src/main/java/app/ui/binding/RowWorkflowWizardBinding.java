/*
 * Binds one workflow wizard row: inflate builds the row layout, optionally adding it to a parent,
 * and bind checks that every required child exists under a RelativeLayout root. It exposes those
 * children as public final fields holding the user image, names, check state and remove icon.
 * Because inflate accepts a parent and an attach flag, the same path serves both list rows
 * inflated against a parent and rows inflated on their own.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowWorkflowWizardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgRound;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final LinearLayout linearLine;

  @NonNull
  public final RelativeLayout relativeChecked;

  @NonNull
  public final FontTextView txtTeamName;

  @NonNull
  public final FontTextView txtUserName;

  /**
   * Stores each view it receives; the argument order matches the order bind finds the views, and
   * direct callers must pass them in that same order.
   */
  public RowWorkflowWizardBinding(@NonNull RelativeLayout root, @NonNull ImageView imgChecked,
      @NonNull ImageView imgRemove, @NonNull ImageView imgRound,
      @NonNull AppCompatImageView imgUser, @NonNull LinearLayout linearLine,
      @NonNull RelativeLayout relativeChecked, @NonNull FontTextView txtTeamName,
      @NonNull FontTextView txtUserName) {
    this.root = root;
    this.imgChecked = imgChecked;
    this.imgRemove = imgRemove;
    this.imgRound = imgRound;
    this.imgUser = imgUser;
    this.linearLine = linearLine;
    this.relativeChecked = relativeChecked;
    this.txtTeamName = txtTeamName;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, which is the row's outermost view.
    return root;
  }

  @NonNull
  public static RowWorkflowWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the row's own root; a list adapter that needs an
    // unattached row passes false for attachToParent as well.
    View root = inflater.inflate(R.layout.row_workflow_wizard, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkflowWizardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break from any null check lands on the throw below; id keeps the last value assigned,
    // which is the id that failed.
    missingId: {
      id = R.id.img_checked;
      ImageView imgChecked = rootView.findViewById(id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_round;
      ImageView imgRound = rootView.findViewById(id);
      if (imgRound == null) {
        break missingId;
      }

      id = R.id.img_user;
      AppCompatImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.linear_line;
      LinearLayout linearLine = rootView.findViewById(id);
      if (linearLine == null) {
        break missingId;
      }

      id = R.id.relative_checked;
      RelativeLayout relativeChecked = rootView.findViewById(id);
      if (relativeChecked == null) {
        break missingId;
      }

      id = R.id.txt_team_name;
      FontTextView txtTeamName = rootView.findViewById(id);
      if (txtTeamName == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the row's root is not a RelativeLayout, after
      // all eight child lookups have passed.
      return new RowWorkflowWizardBinding((RelativeLayout) rootView, imgChecked, imgRemove, imgRound,
          imgUser, linearLine, relativeChecked, txtTeamName, txtUserName);
    }
    // With, say, txt_team_name and txt_user_name both absent, the message names only
    // txt_team_name, because it is checked first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
