/*
 * Binds the header layout for weekly team metrics: inflate builds the tree, and bind looks up each
 * required child, including the title row, team list, blank-state panel and progress widgets,
 * under a RelativeLayout root. The constructor keeps references to the found views in public final
 * fields. Lookups run in a fixed order and stop at the first id that is missing, so a bind call
 * returns a binding only when the full set is present. The tree passed to bind must have a
 * RelativeLayout as its root, because bind casts the root to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public final class HeaderTeamMondayMetricsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FontTextView btnHelp;

  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FontTextView lblTeams;

  /**
   * A second progress widget that exists alongside progress; each is found under its own id.
   */
  @NonNull
  public final ProgressBar loadingWheel;

  @NonNull
  public final FrameLayout percentTotal;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativeBlankState;

  /**
   * Typed as plain View, so any view type carrying the separator id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FontTextView txtPercent;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final FontTextView txtWorkedHoursWeek;

  @NonNull
  public final FontTextView txtWorkedTotalHoursWeek;

  /**
   * Receives the views in the same order bind finds them; direct callers must keep that order,
   * because neighbouring parameters share types and would not be caught by the compiler if
   * swapped.
   */
  public HeaderTeamMondayMetricsBinding(@NonNull RelativeLayout root, @NonNull FontTextView btnHelp,
      @NonNull LinearLayout btnPlay, @NonNull ImageView imgBack, @NonNull ImageView imgBlankState,
      @NonNull ImageView imgClose, @NonNull FontTextView lblTeams,
      @NonNull LinearLayout linearTeams, @NonNull LinearLayout linearTitle,
      @NonNull ProgressBar loadingWheel, @NonNull FrameLayout percentTotal,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativeBlankState,
      @NonNull RelativeLayout relativeTitle, @NonNull View separator,
      @NonNull FontTextView txtOptionTitle, @NonNull FontTextView txtPercent,
      @NonNull FontTextView txtTitle, @NonNull FontTextView txtWorkedHoursWeek,
      @NonNull FontTextView txtWorkedTotalHoursWeek) {
    this.root = root;
    this.btnHelp = btnHelp;
    this.btnPlay = btnPlay;
    this.imgBack = imgBack;
    this.lblTeams = lblTeams;
    this.loadingWheel = loadingWheel;
    this.percentTotal = percentTotal;
    this.progress = progress;
    this.relativeBlankState = relativeBlankState;
    this.separator = separator;
    this.txtPercent = txtPercent;
    this.txtTitle = txtTitle;
    this.txtWorkedHoursWeek = txtWorkedHoursWeek;
    this.txtWorkedTotalHoursWeek = txtWorkedTotalHoursWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received as its root.
    return root;
  }

  @NonNull
  public static HeaderTeamMondayMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root and not the parent;
    // layout params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.header_team_monday_metrics, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTeamMondayMetricsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw after this block, with id left at the failing value;
    // falling through to the return means all lookups passed.
    missingId: {
      id = R.id.btn_help;
      FontTextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_blank_state;
      ImageView imgBlankState = rootView.findViewById(id);
      if (imgBlankState == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lbl_teams;
      FontTextView lblTeams = rootView.findViewById(id);
      if (lblTeams == null) {
        break missingId;
      }

      id = R.id.linear_teams;
      LinearLayout linearTeams = rootView.findViewById(id);
      if (linearTeams == null) {
        break missingId;
      }

      id = R.id.linear_title;
      LinearLayout linearTitle = rootView.findViewById(id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.loading_wheel;
      ProgressBar loadingWheel = rootView.findViewById(id);
      if (loadingWheel == null) {
        break missingId;
      }

      id = R.id.percent_total;
      FrameLayout percentTotal = rootView.findViewById(id);
      if (percentTotal == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relative_blank_state;
      RelativeLayout relativeBlankState = rootView.findViewById(id);
      if (relativeBlankState == null) {
        break missingId;
      }

      id = R.id.relative_title;
      RelativeLayout relativeTitle = rootView.findViewById(id);
      if (relativeTitle == null) {
        break missingId;
      }

      // This id comes from the leanback library's R class, not the app's, so the lookup matches
      // whichever view in the tree carries that integer id.
      id = androidx.leanback.R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_option_title;
      FontTextView txtOptionTitle = rootView.findViewById(id);
      if (txtOptionTitle == null) {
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

      // The root cast throws ClassCastException if the root of the tree is not a RelativeLayout;
      // it runs only after every child lookup has succeeded.
      return new HeaderTeamMondayMetricsBinding((RelativeLayout) rootView, btnHelp, btnPlay,
          imgBack, imgBlankState, imgClose, lblTeams, linearTeams, linearTitle, loadingWheel,
          percentTotal, progress, relativeBlankState, relativeTitle, separator, txtOptionTitle,
          txtPercent, txtTitle, txtWorkedHoursWeek, txtWorkedTotalHoursWeek);
    }
    // getResourceName turns the failing id into package:id/entry form, for example ending in
    // id/loading_wheel when that view is absent; it throws Resources.NotFoundException for an id
    // that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
