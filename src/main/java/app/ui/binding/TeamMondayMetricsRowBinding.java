package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class TeamMondayMetricsRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * percentImage and systemPercentImage hold the views under img_percent and img_percent_system.
   */
  @NonNull
  public final ImageView percentImage;

  @NonNull
  public final ImageView systemPercentImage;

  @NonNull
  public final ProgressBar progress;

  /**
   * availableHoursText, percentText, systemPercentText and titleText map to txt_available_hours,
   * txt_percent, txt_percent_system and txt_title.
   */
  @NonNull
  public final FontTextView availableHoursText;

  @NonNull
  public final FontTextView percentText;

  @NonNull
  public final FontTextView systemPercentText;

  @NonNull
  public final FontTextView titleText;

  public TeamMondayMetricsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPercent, @NonNull ImageView imgPercentSystem, @NonNull ProgressBar progress,
      @NonNull FontTextView txtAvailableHours, @NonNull FontTextView txtPercent,
      @NonNull FontTextView txtPercentSystem, @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.percentImage = imgPercent;
    this.systemPercentImage = imgPercentSystem;
    this.progress = progress;
    this.availableHoursText = txtAvailableHours;
    this.percentText = txtPercent;
    this.systemPercentText = txtPercentSystem;
    this.titleText = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMondayMetricsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row's own root; parent still supplies layout params,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_team_monday_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMondayMetricsRowBinding bind(@NonNull View rootView) {
    // id is overwritten before each findViewById so that, after any break, it holds the id that
    // came back null.
    int id;
    missingId: {
      id = R.id.img_percent;
      ImageView imgPercent = rootView.findViewById(id);
      if (imgPercent == null) {
        break missingId;
      }

      id = R.id.img_percent_system;
      ImageView imgPercentSystem = rootView.findViewById(id);
      if (imgPercentSystem == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_available_hours;
      FontTextView txtAvailableHours = rootView.findViewById(id);
      if (txtAvailableHours == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      FontTextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_percent_system;
      FontTextView txtPercentSystem = rootView.findViewById(id);
      if (txtPercentSystem == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor: images, progress, then available-hours,
      // percent, system-percent and title texts; swapping same-typed arguments would compile but
      // bind the wrong views.
      return new TeamMondayMetricsRowBinding((LinearLayout) rootView, imgPercent,
          imgPercentSystem, progress, txtAvailableHours, txtPercent, txtPercentSystem, txtTitle);
    }
    // Example: with txt_percent_system absent, the first five lookups succeed, the sixth breaks,
    // and the message names txt_percent_system.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
