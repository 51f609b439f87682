/*
 * Binds the row_team_user_monday_metrics layout, a LinearLayout with a user image, a progress bar
 * and percent, title and worked-hours texts, to typed fields. inflate builds the row and calls
 * bind. bind finds each id in turn and returns a binding only when all five views exist. Otherwise
 * it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Every field is set once by the constructor and is non-null when the instance comes from bind.
 */
public final class TeamUserMondayMetricsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView userImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView percentText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView workedHoursText;

  public TeamUserMondayMetricsRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView userImage, @NonNull ProgressBar progressBar,
      @NonNull FontTextView percentText, @NonNull FontTextView titleText,
      @NonNull FontTextView workedHoursText) {
    this.rootView = rootView;
    this.userImage = userImage;
    this.progressBar = progressBar;
    this.percentText = percentText;
    this.titleText = titleText;
    this.workedHoursText = workedHoursText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamUserMondayMetricsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches through the inflater, so the
    // row's LinearLayout is what bind receives.
    View root = inflater.inflate(R.layout.row_team_user_monday_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamUserMondayMetricsRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and reports the id that was not found.
    int id;
    // The order of lookups decides which id is reported. With both txt_title and txt_worked_hours
    // absent, the exception names txt_title, because it is checked first.
    missingId: {
      id = R.id.img_user;
      AppCompatImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      FontTextView percentText = rootView.findViewById(id);
      if (percentText == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_worked_hours;
      FontTextView workedHoursText = rootView.findViewById(id);
      if (workedHoursText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new TeamUserMondayMetricsRowBinding((LinearLayout) rootView, userImage, progressBar,
          percentText, titleText, workedHoursText);
    }
    // Only reached by a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
