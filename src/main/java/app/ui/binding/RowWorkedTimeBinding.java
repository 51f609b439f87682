/*
 * Binds row_worked_time, a RelativeLayout row with a remove icon, an actions container, and text
 * views for date, status, team, time and user name. inflate builds the row detached, may add it to
 * a parent, and passes it to bind. bind checks seven ids in order and returns a binding only if
 * all are found; otherwise it throws a NullPointerException naming the first missing one.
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

public final class RowWorkedTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final FontTextView dateText;

  @NonNull
  public final FontTextView statusText;

  @NonNull
  public final FontTextView teamText;

  @NonNull
  public final FontTextView timeText;

  @NonNull
  public final FontTextView userNameText;

  /**
   * Fields take the matching arguments. Views are checked for null in bind, not here.
   */
  public RowWorkedTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView removeButton,
      @NonNull LinearLayout actions, @NonNull FontTextView dateText,
      @NonNull FontTextView statusText, @NonNull FontTextView teamText,
      @NonNull FontTextView timeText, @NonNull FontTextView userNameText) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.dateText = dateText;
    this.statusText = statusText;
    this.teamText = teamText;
    this.timeText = timeText;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWorkedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the returned view the row root that bind casts. A true value would return
    // the parent instead.
    View root = inflater.inflate(R.layout.row_worked_time, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWorkedTimeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    // Checks run in a fixed order. For example, with txt_team and txt_time both absent, txt_team
    // is reported.
    missingId: {
      id = R.id.img_remove;
      ImageView imgRemove = rootView.findViewById(id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.linear_actions;
      LinearLayout linearActions = rootView.findViewById(id);
      if (linearActions == null) {
        break missingId;
      }

      id = R.id.txt_date;
      FontTextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_status;
      FontTextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_team;
      FontTextView txtTeam = rootView.findViewById(id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txt_time;
      FontTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      FontTextView txtUserName = rootView.findViewById(id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new RowWorkedTimeBinding((RelativeLayout) rootView, imgRemove, linearActions, txtDate,
          txtStatus, txtTeam, txtTime, txtUserName);
    }
    // Uses the id from the failed check; getResourceName gives its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
