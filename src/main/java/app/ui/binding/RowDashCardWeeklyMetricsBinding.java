/*
 * Binds row_dash_card_weekly_metrics, a RelativeLayout card with an options icon, title,
 * blank-state and content blocks, a progress bar, and text views for days, percent and hours.
 * inflate creates a detached tree, may add it to a parent, and calls bind. bind checks twelve ids
 * in order, and every id must be present. The first absent id is reported through a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class RowDashCardWeeklyMetricsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up as an AppCompatImageView under img_options. Another view type under that id fails
   * with ClassCastException, not with the missing-id report.
   */
  @NonNull
  public final AppCompatImageView optionsButton;

  @NonNull
  public final LinearLayout blankStateLayout;

  @NonNull
  public final LinearLayout content;

  /**
   * Sourced from the id progress, a platform ProgressBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FontTextView blankStateText;

  @NonNull
  public final FontTextView daysText;

  @NonNull
  public final FontTextView percentText;

  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final FontTextView weeklyHoursText;

  /**
   * Bound from txt_worked_total_hours_week, while weeklyHoursText comes from
   * txt_worked_hours_week. The two ids differ only by "total", so keep them paired when editing
   * the layout.
   */
  @NonNull
  public final FontTextView weeklyTotalHoursText;

  /**
   * Receives views in bind's lookup order; fields take the matching arguments without null checks.
   */
  public RowDashCardWeeklyMetricsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView optionsButton, @NonNull LinearLayout blankStateLayout,
      @NonNull LinearLayout content, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout percentTotal, @NonNull ProgressBar progressBar,
      @NonNull FontTextView blankStateText, @NonNull FontTextView daysText,
      @NonNull FontTextView percentText, @NonNull FontTextView titleText,
      @NonNull FontTextView weeklyHoursText, @NonNull FontTextView weeklyTotalHoursText) {
    this.rootView = rootView;
    this.optionsButton = optionsButton;
    this.blankStateLayout = blankStateLayout;
    this.content = content;
    this.progressBar = progressBar;
    this.blankStateText = blankStateText;
    this.daysText = daysText;
    this.percentText = percentText;
    this.titleText = titleText;
    this.weeklyHoursText = weeklyHoursText;
    this.weeklyTotalHoursText = weeklyTotalHoursText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashCardWeeklyMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the inflate result the row's own root, which bind needs for its
    // RelativeLayout cast.
    View root = inflater.inflate(R.layout.row_dash_card_weekly_metrics, parent, false);
    // parent must be non-null when attaching, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDashCardWeeklyMetricsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to report it below.
    int id;
    // Checks stop at the first null. For example, if txt_days and txt_percent are both absent,
    // only txt_days is reported.
    missingId: {
      id = R.id.img_options;
      AppCompatImageView imgOptions = rootView.findViewById(id);
      if (imgOptions == null) {
        break missingId;
      }

      id = R.id.linear_blank_state;
      LinearLayout linearBlankState = rootView.findViewById(id);
      if (linearBlankState == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.percent_total;
      RelativeLayout percentTotal = rootView.findViewById(id);
      if (percentTotal == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.txt_blank_state;
      FontTextView txtBlankState = rootView.findViewById(id);
      if (txtBlankState == null) {
        break missingId;
      }

      id = R.id.txt_days;
      FontTextView txtDays = rootView.findViewById(id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txt_percent;
      FontTextView txtPercent = rootView.findViewById(id);
      if (txtPercent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_worked_hours_week;
      FontTextView txtWorkedHoursWeek = rootView.findViewById(id);
      if (txtWorkedHoursWeek == null) {
        break missingId;
      }

      id = R.id.txt_worked_total_hours_week;
      FontTextView txtWorkedTotalHoursWeek = rootView.findViewById(id);
      if (txtWorkedTotalHoursWeek == null) {
        break missingId;
      }

      // The cast requires the row's root to be a RelativeLayout; otherwise it throws
      // ClassCastException after all lookups have passed.
      return new RowDashCardWeeklyMetricsBinding((RelativeLayout) rootView, imgOptions,
          linearBlankState, linearContent, linearTitle, percentTotal, progress, txtBlankState,
          txtDays, txtPercent, txtTitle, txtWorkedHoursWeek, txtWorkedTotalHoursWeek);
    }
    // id is whatever the last executed assignment set, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
