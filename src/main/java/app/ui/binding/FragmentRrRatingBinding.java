/*
 * Gives typed access to the views of the fragment_rr_rating layout, so callers reach each one
 * through a field instead of repeated lookups. A caller either uses inflate, which builds the
 * layout and can add it to a parent, or passes an existing view tree to bind; inflate always
 * finishes by calling bind. bind searches the tree for each required id in a fixed order and stops
 * at the first one it cannot find. In that case it throws with that id's resource name; otherwise
 * it hands every view it found to the constructor. The resulting object only holds view references
 * and reads nothing from the views after binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

/**
 * Implements ViewBinding, whose single requirement is getRoot; every other member is a reference
 * to a view found under that root. Instances come from bind, which guarantees each field was
 * found, or from direct construction, which checks nothing.
 */
public final class FragmentRrRatingBinding implements ViewBinding {
  /**
   * The top of the bound tree, and the object that getRoot returns. bind gets it by casting the
   * view it was given, so the layout's outermost element must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Bound from R.id.btn_help and typed as the app's FontTextView. If that id holds a view of some
   * other class, the cast in bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FontTextView btnHelp;

  /**
   * A LineChart from the MPAndroidChart library, bound from R.id.chart. It is the second lookup in
   * bind, so it is reported as missing only when btn_help was found.
   */
  @NonNull
  public final LineChart chart;

  /**
   * Bound from R.id.container_rr_rating.
   */
  @NonNull
  public final LinearLayout containerRrRating;

  /**
   * The chart blank-state image. Its id, img_chart_blankState, mixes a capital letter into the
   * underscore style, so the field name and the id do not follow the same pattern as the rest; a
   * rename in the layout must keep this exact spelling.
   */
  @NonNull
  public final ImageView imgChartBlankState;

  /**
   * The first of eight image references sharing the img_rrate_ id prefix. Each one is checked
   * separately in bind, so removing any of them from the layout makes binding fail.
   */
  @NonNull
  public final ImageView imgRrateComplete;

  @NonNull
  public final ImageView imgRrateDeliveredBeforeTime;

  @NonNull
  public final ImageView imgRrateDeliveredInTime;

  @NonNull
  public final ImageView imgRrateInfo;

  @NonNull
  public final ImageView imgRrateInvolved;

  @NonNull
  public final ImageView imgRrateOpens;

  @NonNull
  public final ImageView imgRrateReopen;

  @NonNull
  public final ImageView imgRrateWellEstimate;

  /**
   * The first of eight LinearLayout references with the linear_rr_rating_ id prefix. They appear
   * here and in the constructor in the same order as their lookups in bind.
   */
  @NonNull
  public final LinearLayout linearRrRatingComplete;

  @NonNull
  public final LinearLayout linearRrRatingDeliveredBeforeTime;

  @NonNull
  public final LinearLayout linearRrRatingDeliveredInTime;

  @NonNull
  public final LinearLayout linearRrRatingInvolved;

  @NonNull
  public final LinearLayout linearRrRatingOpens;

  @NonNull
  public final LinearLayout linearRrRatingReopen;

  /**
   * Bound from R.id.linear_rr_rating_variation and required like every other field; a layout
   * without it cannot be bound.
   */
  @NonNull
  public final LinearLayout linearRrRatingVariation;

  @NonNull
  public final LinearLayout linearRrRatingWellEstimate;

  /**
   * The first of seven RelativeLayout fields. Their names do not always repeat the suffix of the
   * matching image or text views, for example relativeCompleteTasks and relativeWellEstimated, so
   * they must be matched by id and not by name.
   */
  @NonNull
  public final RelativeLayout relativeCompleteTasks;

  @NonNull
  public final RelativeLayout relativeDeliveredBeforeTime;

  @NonNull
  public final RelativeLayout relativeDeliveredInTime;

  @NonNull
  public final RelativeLayout relativeInvolved;

  @NonNull
  public final RelativeLayout relativeOpens;

  /**
   * Bound from R.id.relative_reopen_tasks.
   */
  @NonNull
  public final RelativeLayout relativeReopenTasks;

  @NonNull
  public final RelativeLayout relativeWellEstimated;

  /**
   * Bound from R.id.txt_chart_blankState, with the same mixed-case id spelling as
   * imgChartBlankState.
   */
  @NonNull
  public final FontTextView txtChartBlankState;

  /**
   * The first of eight txt_percent_rrate_ text views. The info member of this group has no
   * linear_rr_rating_ or relative_ counterpart among the fields.
   */
  @NonNull
  public final FontTextView txtPercentRrateComplete;

  @NonNull
  public final FontTextView txtPercentRrateDeliveredBeforeTime;

  @NonNull
  public final FontTextView txtPercentRrateDeliveredInTime;

  @NonNull
  public final FontTextView txtPercentRrateInfo;

  @NonNull
  public final FontTextView txtPercentRrateInvolved;

  @NonNull
  public final FontTextView txtPercentRrateOpens;

  @NonNull
  public final FontTextView txtPercentRrateReopen;

  @NonNull
  public final FontTextView txtPercentRrateWellEstimate;

  /**
   * Bound from R.id.txt_rr_rating, the one txt_rr_rating id without a suffix.
   */
  @NonNull
  public final FontTextView txtRrRating;

  /**
   * The first of seven txt_rr_rating_ text views with suffixes. Their suffixes match those of the
   * linear_rr_rating_ containers except for variation.
   */
  @NonNull
  public final FontTextView txtRrRatingComplete;

  @NonNull
  public final FontTextView txtRrRatingDeliveredBeforeTime;

  @NonNull
  public final FontTextView txtRrRatingDeliveredInTime;

  @NonNull
  public final FontTextView txtRrRatingInvolved;

  @NonNull
  public final FontTextView txtRrRatingOpens;

  @NonNull
  public final FontTextView txtRrRatingReopen;

  @NonNull
  public final FontTextView txtRrRatingWellEstimate;

  /**
   * Bound from R.id.txt_rrate_last_update_date. It is the last lookup in bind, so it is reached
   * only after every other id was found.
   */
  @NonNull
  public final FontTextView txtRrateLastUpdateDate;

  public FragmentRrRatingBinding(@NonNull NestedScrollView rootView, @NonNull FontTextView btnHelp,
      @NonNull LineChart chart, @NonNull LinearLayout containerRrRating,
      @NonNull ImageView imgChartBlankState, @NonNull ImageView imgRrateComplete,
      @NonNull ImageView imgRrateDeliveredBeforeTime, @NonNull ImageView imgRrateDeliveredInTime,
      @NonNull ImageView imgRrateInfo, @NonNull ImageView imgRrateInvolved,
      @NonNull ImageView imgRrateOpens, @NonNull ImageView imgRrateReopen,
      @NonNull ImageView imgRrateWellEstimate, @NonNull FontTextView labelComplete,
      @NonNull FontTextView labelDeliveredBeforeTime, @NonNull FontTextView labelDeliveredInTime,
      @NonNull FontTextView labelInvolved, @NonNull FontTextView labelOpens,
      @NonNull FontTextView labelReopen, @NonNull FontTextView labelWellEstimate,
      @NonNull LinearLayout linearRrRatingComplete,
      @NonNull LinearLayout linearRrRatingDeliveredBeforeTime,
      @NonNull LinearLayout linearRrRatingDeliveredInTime,
      @NonNull LinearLayout linearRrRatingInvolved, @NonNull LinearLayout linearRrRatingOpens,
      @NonNull LinearLayout linearRrRatingReopen, @NonNull LinearLayout linearRrRatingVariation,
      @NonNull LinearLayout linearRrRatingWellEstimate,
      @NonNull RelativeLayout relativeCompleteTasks,
      @NonNull RelativeLayout relativeDeliveredBeforeTime,
      @NonNull RelativeLayout relativeDeliveredInTime, @NonNull RelativeLayout relativeInvolved,
      @NonNull RelativeLayout relativeOpens, @NonNull RelativeLayout relativeReopenTasks,
      @NonNull RelativeLayout relativeRrRatingHelp, @NonNull RelativeLayout relativeWellEstimated,
      @NonNull FontTextView txtChartBlankState, @NonNull FontTextView txtPercentRrateComplete,
      @NonNull FontTextView txtPercentRrateDeliveredBeforeTime,
      @NonNull FontTextView txtPercentRrateDeliveredInTime,
      @NonNull FontTextView txtPercentRrateInfo, @NonNull FontTextView txtPercentRrateInvolved,
      @NonNull FontTextView txtPercentRrateOpens, @NonNull FontTextView txtPercentRrateReopen,
      @NonNull FontTextView txtPercentRrateWellEstimate, @NonNull FontTextView txtRrRating,
      @NonNull FontTextView txtRrRatingComplete,
      @NonNull FontTextView txtRrRatingDeliveredBeforeTime,
      @NonNull FontTextView txtRrRatingDeliveredInTime, @NonNull FontTextView txtRrRatingInvolved,
      @NonNull FontTextView txtRrRatingOpens, @NonNull FontTextView txtRrRatingReopen,
      @NonNull FontTextView txtRrRatingWellEstimate,
      @NonNull FontTextView txtRrateLastUpdateDate) {
    // Each assignment copies a reference only; the views stay owned by the tree under rootView.
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.chart = chart;
    this.containerRrRating = containerRrRating;
    this.imgChartBlankState = imgChartBlankState;
    this.imgRrateComplete = imgRrateComplete;
    this.imgRrateDeliveredBeforeTime = imgRrateDeliveredBeforeTime;
    this.imgRrateDeliveredInTime = imgRrateDeliveredInTime;
    this.imgRrateInfo = imgRrateInfo;
    this.imgRrateInvolved = imgRrateInvolved;
    this.imgRrateOpens = imgRrateOpens;
    this.imgRrateReopen = imgRrateReopen;
    this.imgRrateWellEstimate = imgRrateWellEstimate;
    this.linearRrRatingComplete = linearRrRatingComplete;
    this.linearRrRatingDeliveredBeforeTime = linearRrRatingDeliveredBeforeTime;
    this.linearRrRatingDeliveredInTime = linearRrRatingDeliveredInTime;
    this.linearRrRatingInvolved = linearRrRatingInvolved;
    this.linearRrRatingOpens = linearRrRatingOpens;
    this.linearRrRatingReopen = linearRrRatingReopen;
    this.linearRrRatingVariation = linearRrRatingVariation;
    this.linearRrRatingWellEstimate = linearRrRatingWellEstimate;
    this.relativeCompleteTasks = relativeCompleteTasks;
    this.relativeDeliveredBeforeTime = relativeDeliveredBeforeTime;
    this.relativeDeliveredInTime = relativeDeliveredInTime;
    this.relativeInvolved = relativeInvolved;
    this.relativeOpens = relativeOpens;
    this.relativeReopenTasks = relativeReopenTasks;
    this.relativeWellEstimated = relativeWellEstimated;
    this.txtChartBlankState = txtChartBlankState;
    this.txtPercentRrateComplete = txtPercentRrateComplete;
    this.txtPercentRrateDeliveredBeforeTime = txtPercentRrateDeliveredBeforeTime;
    this.txtPercentRrateDeliveredInTime = txtPercentRrateDeliveredInTime;
    this.txtPercentRrateInfo = txtPercentRrateInfo;
    this.txtPercentRrateInvolved = txtPercentRrateInvolved;
    this.txtPercentRrateOpens = txtPercentRrateOpens;
    this.txtPercentRrateReopen = txtPercentRrateReopen;
    this.txtPercentRrateWellEstimate = txtPercentRrateWellEstimate;
    this.txtRrRating = txtRrRating;
    this.txtRrRatingComplete = txtRrRatingComplete;
    this.txtRrRatingDeliveredBeforeTime = txtRrRatingDeliveredBeforeTime;
    this.txtRrRatingDeliveredInTime = txtRrRatingDeliveredInTime;
    this.txtRrRatingInvolved = txtRrRatingInvolved;
    this.txtRrRatingOpens = txtRrRatingOpens;
    this.txtRrRatingReopen = txtRrRatingReopen;
    this.txtRrRatingWellEstimate = txtRrRatingWellEstimate;
    this.txtRrateLastUpdateDate = txtRrateLastUpdateDate;
  }

  /**
   * Returns NestedScrollView rather than View, which Java's covariant return types allow, so
   * callers can use scroll methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // This is the same object bind received, not a copy or a wrapper.
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on it.
   * Both the null and non-null cases end in bind, so a missing view throws here as well.
   */
  @NonNull
  public static FragmentRrRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent without attaching. It also makes inflate return the inflated root itself rather than
    // the parent, and bind needs that root, which it casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_rr_rating, parent, false);
    // Attaching happens only after inflation, so the view is added with the layout params that
    // were already set from parent.
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // The returned binding refers to the same root that may now be a child of parent.
    return bind(root);
  }

  /**
   * For example, if btn_help is present but chart is absent, the second lookup returns null, the
   * break leaves the block with id still set to R.id.chart, and the message ends with a name of
   * the form package:id/chart. Only the first missing id in lookup order is reported; later ids
   * are not checked.
   */
  @NonNull
  public static FragmentRrRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A labeled block: each break jumps straight to the code after it. The block's only normal
    // exit is the return, so execution reaches the code below only when a lookup returned null.
    missingId: {
      // id is set before each lookup so that it still holds the failing id when the break runs,
      // and the error can name that view.
      id = R.id.btn_help;
      // findViewById searches rootView and its descendants and returns View. The cast throws
      // ClassCastException when the id belongs to a view of another class, which fails before the
      // null check and without the resource name.
      FontTextView btnHelp = (FontTextView) rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.chart;
      LineChart chart = (LineChart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.container_rr_rating;
      LinearLayout containerRrRating = (LinearLayout) rootView.findViewById(id);
      if (containerRrRating == null) {
        break missingId;
      }

      id = R.id.img_chart_blankState;
      ImageView imgChartBlankState = (ImageView) rootView.findViewById(id);
      if (imgChartBlankState == null) {
        break missingId;
      }

      id = R.id.img_rrate_complete;
      ImageView imgRrateComplete = (ImageView) rootView.findViewById(id);
      if (imgRrateComplete == null) {
        break missingId;
      }

      id = R.id.img_rrate_delivered_before_time;
      ImageView imgRrateDeliveredBeforeTime = (ImageView) rootView.findViewById(id);
      if (imgRrateDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.img_rrate_delivered_in_time;
      ImageView imgRrateDeliveredInTime = (ImageView) rootView.findViewById(id);
      if (imgRrateDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.img_rrate_info;
      ImageView imgRrateInfo = (ImageView) rootView.findViewById(id);
      if (imgRrateInfo == null) {
        break missingId;
      }

      id = R.id.img_rrate_involved;
      ImageView imgRrateInvolved = (ImageView) rootView.findViewById(id);
      if (imgRrateInvolved == null) {
        break missingId;
      }

      id = R.id.img_rrate_opens;
      ImageView imgRrateOpens = (ImageView) rootView.findViewById(id);
      if (imgRrateOpens == null) {
        break missingId;
      }

      id = R.id.img_rrate_reopen;
      ImageView imgRrateReopen = (ImageView) rootView.findViewById(id);
      if (imgRrateReopen == null) {
        break missingId;
      }

      id = R.id.img_rrate_well_estimate;
      ImageView imgRrateWellEstimate = (ImageView) rootView.findViewById(id);
      if (imgRrateWellEstimate == null) {
        break missingId;
      }

      // The label_ views are required in the same way as the others: a missing label ends binding
      // with its own id named.
      id = R.id.label_complete;
      FontTextView labelComplete = (FontTextView) rootView.findViewById(id);
      if (labelComplete == null) {
        break missingId;
      }

      id = R.id.label_delivered_before_time;
      FontTextView labelDeliveredBeforeTime = (FontTextView) rootView.findViewById(id);
      if (labelDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.label_delivered_in_time;
      FontTextView labelDeliveredInTime = (FontTextView) rootView.findViewById(id);
      if (labelDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.label_involved;
      FontTextView labelInvolved = (FontTextView) rootView.findViewById(id);
      if (labelInvolved == null) {
        break missingId;
      }

      id = R.id.label_opens;
      FontTextView labelOpens = (FontTextView) rootView.findViewById(id);
      if (labelOpens == null) {
        break missingId;
      }

      id = R.id.label_reopen;
      FontTextView labelReopen = (FontTextView) rootView.findViewById(id);
      if (labelReopen == null) {
        break missingId;
      }

      id = R.id.label_well_estimate;
      FontTextView labelWellEstimate = (FontTextView) rootView.findViewById(id);
      if (labelWellEstimate == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_complete;
      LinearLayout linearRrRatingComplete = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingComplete == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_delivered_before_time;
      LinearLayout linearRrRatingDeliveredBeforeTime = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_delivered_in_time;
      LinearLayout linearRrRatingDeliveredInTime = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_involved;
      LinearLayout linearRrRatingInvolved = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingInvolved == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_opens;
      LinearLayout linearRrRatingOpens = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingOpens == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_reopen;
      LinearLayout linearRrRatingReopen = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingReopen == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_variation;
      LinearLayout linearRrRatingVariation = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingVariation == null) {
        break missingId;
      }

      id = R.id.linear_rr_rating_well_estimate;
      LinearLayout linearRrRatingWellEstimate = (LinearLayout) rootView.findViewById(id);
      if (linearRrRatingWellEstimate == null) {
        break missingId;
      }

      id = R.id.relative_complete_tasks;
      RelativeLayout relativeCompleteTasks = (RelativeLayout) rootView.findViewById(id);
      if (relativeCompleteTasks == null) {
        break missingId;
      }

      id = R.id.relative_delivered_before_time;
      RelativeLayout relativeDeliveredBeforeTime = (RelativeLayout) rootView.findViewById(id);
      if (relativeDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.relative_delivered_in_time;
      RelativeLayout relativeDeliveredInTime = (RelativeLayout) rootView.findViewById(id);
      if (relativeDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.relative_involved;
      RelativeLayout relativeInvolved = (RelativeLayout) rootView.findViewById(id);
      if (relativeInvolved == null) {
        break missingId;
      }

      id = R.id.relative_opens;
      RelativeLayout relativeOpens = (RelativeLayout) rootView.findViewById(id);
      if (relativeOpens == null) {
        break missingId;
      }

      id = R.id.relative_reopen_tasks;
      RelativeLayout relativeReopenTasks = (RelativeLayout) rootView.findViewById(id);
      if (relativeReopenTasks == null) {
        break missingId;
      }

      // Bound from R.id.relative_rr_rating_help; its absence fails binding like any other id.
      id = R.id.relative_rr_rating_help;
      RelativeLayout relativeRrRatingHelp = (RelativeLayout) rootView.findViewById(id);
      if (relativeRrRatingHelp == null) {
        break missingId;
      }

      id = R.id.relative_well_estimated;
      RelativeLayout relativeWellEstimated = (RelativeLayout) rootView.findViewById(id);
      if (relativeWellEstimated == null) {
        break missingId;
      }

      id = R.id.txt_chart_blankState;
      FontTextView txtChartBlankState = (FontTextView) rootView.findViewById(id);
      if (txtChartBlankState == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_complete;
      FontTextView txtPercentRrateComplete = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateComplete == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_delivered_before_time;
      FontTextView txtPercentRrateDeliveredBeforeTime = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_delivered_in_time;
      FontTextView txtPercentRrateDeliveredInTime = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_info;
      FontTextView txtPercentRrateInfo = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateInfo == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_involved;
      FontTextView txtPercentRrateInvolved = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateInvolved == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_opens;
      FontTextView txtPercentRrateOpens = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateOpens == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_reopen;
      FontTextView txtPercentRrateReopen = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateReopen == null) {
        break missingId;
      }

      id = R.id.txt_percent_rrate_well_estimate;
      FontTextView txtPercentRrateWellEstimate = (FontTextView) rootView.findViewById(id);
      if (txtPercentRrateWellEstimate == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating;
      FontTextView txtRrRating = (FontTextView) rootView.findViewById(id);
      if (txtRrRating == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_complete;
      FontTextView txtRrRatingComplete = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingComplete == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_delivered_before_time;
      FontTextView txtRrRatingDeliveredBeforeTime = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingDeliveredBeforeTime == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_delivered_in_time;
      FontTextView txtRrRatingDeliveredInTime = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingDeliveredInTime == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_involved;
      FontTextView txtRrRatingInvolved = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingInvolved == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_opens;
      FontTextView txtRrRatingOpens = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingOpens == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_reopen;
      FontTextView txtRrRatingReopen = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingReopen == null) {
        break missingId;
      }

      id = R.id.txt_rr_rating_well_estimate;
      FontTextView txtRrRatingWellEstimate = (FontTextView) rootView.findViewById(id);
      if (txtRrRatingWellEstimate == null) {
        break missingId;
      }

      id = R.id.txt_rrate_last_update_date;
      FontTextView txtRrateLastUpdateDate = (FontTextView) rootView.findViewById(id);
      if (txtRrateLastUpdateDate == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is given a root that is not a
      // NestedScrollView, even after every child lookup succeeded. The arguments follow the
      // constructor's parameter order one to one.
      return new FragmentRrRatingBinding((NestedScrollView) rootView, btnHelp, chart,
          containerRrRating, imgChartBlankState, imgRrateComplete, imgRrateDeliveredBeforeTime,
          imgRrateDeliveredInTime, imgRrateInfo, imgRrateInvolved, imgRrateOpens, imgRrateReopen,
          imgRrateWellEstimate, labelComplete, labelDeliveredBeforeTime, labelDeliveredInTime,
          labelInvolved, labelOpens, labelReopen, labelWellEstimate, linearRrRatingComplete,
          linearRrRatingDeliveredBeforeTime, linearRrRatingDeliveredInTime, linearRrRatingInvolved,
          linearRrRatingOpens, linearRrRatingReopen, linearRrRatingVariation,
          linearRrRatingWellEstimate, relativeCompleteTasks, relativeDeliveredBeforeTime,
          relativeDeliveredInTime, relativeInvolved, relativeOpens, relativeReopenTasks,
          relativeRrRatingHelp, relativeWellEstimated, txtChartBlankState, txtPercentRrateComplete,
          txtPercentRrateDeliveredBeforeTime, txtPercentRrateDeliveredInTime, txtPercentRrateInfo,
          txtPercentRrateInvolved, txtPercentRrateOpens, txtPercentRrateReopen,
          txtPercentRrateWellEstimate, txtRrRating, txtRrRatingComplete,
          txtRrRatingDeliveredBeforeTime, txtRrRatingDeliveredInTime, txtRrRatingInvolved,
          txtRrRatingOpens, txtRrRatingReopen, txtRrRatingWellEstimate, txtRrateLastUpdateDate);
    }
    // Reached only through a break, so id holds the first lookup that failed. getResourceName
    // turns it into a package:type/entry string and throws Resources.NotFoundException if the id
    // has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers catching that type will
    // also catch this binding failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
