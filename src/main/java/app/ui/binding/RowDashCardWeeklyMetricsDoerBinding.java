/*
 * Wraps the row_dash_card_weekly_metrics_doer layout. inflate builds the row and passes its root
 * to bind. bind finds twelve children by id, stopping at the first absent one, then casts the root
 * to RelativeLayout to build the binding. Eleven references become public fields, while the title
 * row and the percent_total container are required but not kept. A failed lookup raises
 * NullPointerException with the missing id's resource name.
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

/**
 * Typed handle to the views of the row_dash_card_weekly_metrics_doer layout, rooted at a
 * RelativeLayout.
 */
public final class RowDashCardWeeklyMetricsDoerBinding implements ViewBinding {
  /**
   * The row's root, which bind supplies by casting the view it was given and getRoot returns.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final AppCompatImageView imgOptions;

  /**
   * Exposed alongside linearContent. The binding only hands out both containers and does not
   * decide which one is visible.
   */
  @NonNull
  public final LinearLayout linearBlankState;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * A plain ProgressBar, required under the progress id.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FontTextView txtBlankState;

  @NonNull
  public final FontTextView txtDays;

  @NonNull
  public final FontTextView txtPercent;

  /**
   * Resolved from txt_title, required here as a FontTextView.
   */
  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final FontTextView txtWorkedHoursWeek;

  @NonNull
  public final FontTextView txtWorkedTotalHoursWeek;

  /**
   * Argument order here must track the constructor call in bind. Most parameters are FontTextView
   * or LinearLayout, so a swap would not be caught by the compiler.
   */
  public RowDashCardWeeklyMetricsDoerBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView imgOptions, @NonNull LinearLayout linearBlankState,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearTitle,
      @NonNull RelativeLayout percentTotal, @NonNull ProgressBar progress,
      @NonNull FontTextView txtBlankState, @NonNull FontTextView txtDays,
      @NonNull FontTextView txtPercent, @NonNull FontTextView txtTitle,
      @NonNull FontTextView txtWorkedHoursWeek, @NonNull FontTextView txtWorkedTotalHoursWeek) {
    this.root = root;
    this.imgOptions = imgOptions;
    this.linearBlankState = linearBlankState;
    this.linearContent = linearContent;
    this.progress = progress;
    this.txtBlankState = txtBlankState;
    this.txtDays = txtDays;
    this.txtPercent = txtPercent;
    this.txtTitle = txtTitle;
    this.txtWorkedHoursWeek = txtWorkedHoursWeek;
    this.txtWorkedTotalHoursWeek = txtWorkedTotalHoursWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowDashCardWeeklyMetricsDoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from the parent's type. An
    // attached parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.row_dash_card_weekly_metrics_doer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing child, and by then the row may already have been added to parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static RowDashCardWeeklyMetricsDoerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Every break follows an assignment to id, so the message below always names the lookup that
    // failed.
    missingId: {
      // First of twelve lookups. The order decides which id the message names when several are
      // absent.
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

      // linear_title is required, but the constructor drops it.
      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      // In this layout percent_total is a RelativeLayout, while the team header uses the same id
      // for a FrameLayout. A view of the wrong type throws ClassCastException.
      id = R.id.percent_total;
      RelativeLayout percentTotal = rootView.findViewById(id);
      if (percentTotal == null) {
        break missingId;
      }

      // The view under progress must be a ProgressBar. One of another type throws
      // ClassCastException at this assignment.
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

      // Last child lookup before the root is cast.
      id = R.id.txt_worked_total_hours_week;
      FontTextView txtWorkedTotalHoursWeek = rootView.findViewById(id);
      if (txtWorkedTotalHoursWeek == null) {
        break missingId;
      }

      // Because the cast comes last, a missing child is reported before a wrong root type.
      return new RowDashCardWeeklyMetricsDoerBinding((RelativeLayout) rootView, imgOptions,
          linearBlankState, linearContent, linearTitle, percentTotal, progress, txtBlankState,
          txtDays, txtPercent, txtTitle, txtWorkedHoursWeek, txtWorkedTotalHoursWeek);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Same exception type and message prefix as the other bindings in this package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
