/*
 * Shows a user's rating screen: a total score with its month-over-month variation, seven metric
 * cards, and a line chart of the score over time. The rating and chart data come from the fragment
 * arguments in initVariables. updateUI redraws on every resume: it fills the total, and only when
 * chart data exists does it fill the cards and draw the chart. Each card, its click handler and
 * its dialog find their entry in rating.getBoard() by a "metric" key string. successUI and errorUI
 * only refresh the chart's blank-state views.
 */
package app.ui.fragments;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.RRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRating;
import com.brivinia.runrunit.model.realm.RealmRRatingBoard;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChart;
import com.brivinia.runrunit.model.realm.RealmRRatingUserChartData;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.DayAxisValueFormatter;
import com.brivinia.runrunit.utils.FontManager;
import com.brivinia.runrunit.utils.Utils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.JobEvent;
import app.ui.binding.FragmentRrRatingBinding;
import app.dialogs.RatingBoardDialog;
import app.dialogs.ConfirmDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

public class RatingDetailFragment extends BaseRealmFragment implements View.OnClickListener {
    /**
     * Kept between taps so showBoardInfo can skip opening a second dialog while this one is still
     * showing.
     */
    public RatingBoardDialog boardDialog;
    /**
     * Assigned in onCreateView and cleared in onDestroyView; every method that touches views reads
     * it, so they are only meaningful while the view exists.
     */
    public FragmentRrRatingBinding binding;

    /**
     * Read from the "rRating" argument; updateUI returns early while it is null or no longer
     * valid, and the card methods are only reached past that check.
     */
    public RRating rating;
    /**
     * Read from the "userChart" argument; when it is null, invalid or has no data points, the
     * cards and chart stay hidden and the blank state is shown.
     */
    public RRatingUserChart userChart;

    @Override
    public void errorUI(JobEvent event) {
        // A failed job still re-evaluates the blank state, so the empty-chart message can appear
        // once the request cache is ready.
        updateNoDataVisibility();
    }

    @Override
    public void initVariables() {
        // The arguments are read before any drawing, since updateUI and updateChart depend on
        // rating and userChart.
        final Bundle args = getArguments();
        if (args != null) {
            rating = args.getParcelable("rRating");
            userChart = args.getParcelable("userChart");
        }
        // The extra offsets are left 3, top 1, right 0, bottom 0 in the library's order, adding a
        // small margin around the chart.
        binding.chart.setExtraOffsets(3, 1, 0, 0);
        binding.chart.setNoDataTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        binding.chart.setNoDataText(getString(R.string.nodata_chart));
        binding.chart.setNoDataTextTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));
        binding.chart.setDrawGridBackground(false);
        // A paint with the same colour, size and font as the no-data settings above, handed to the
        // chart to replace one of its internal paints.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(ctx, R.color.font_color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.font_size_body));
        paint.setTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));
        binding.chart.setPaint(paint, 7);
    }

    /**
     * Returns true after filling placeholders when the rating has no last indicator: a total of
     * "0", today's date, and hidden variation row and cards. updateUI stops on true, so nothing
     * below it reads the null indicator.
     */
    public final boolean showNoIndicator() {
        if (rating.getLastIndicator() == null) {
            binding.txtRrRating.setText("0");
            binding.txtRrateLastUpdateDate.setText(Utils.formatShortDate(new Date()));
            binding.linearRrRatingVariation.setVisibility(View.GONE);
            binding.containerRrRating.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // For an unmatched view id these stay null and 0, so showBoardInfo returns without opening
        // a dialog.
        RealmRRatingBoard indicator = null;
        int message = 0;
        final int clickedViewId = view.getId();

        // Each tile maps to one metric key; a query finds the first board entry with that key, or
        // null when the board has none.
        final RealmList<RealmRRatingBoard> indicators = rating.getBoard();

        if (clickedViewId == binding.relativeCompleteTasks.getId()) {
            message = R.string.info_board_complete_tasks;
            indicator = indicators.where().equalTo("metric", "delivered_tasks").findFirst();
        } else if (clickedViewId == binding.relativeReopenTasks.getId()) {
            message = R.string.info_board_reopen_tasks;
            indicator = indicators.where().equalTo("metric", "reopened_tasks").findFirst();
        } else if (clickedViewId == binding.relativeDeliveredInTime.getId()) {
            message = R.string.info_board_delivered_in_time;
            indicator = indicators.where().equalTo("metric", "delivered_tasks_on_estimated_time").findFirst();
        } else if (clickedViewId == binding.relativeWellEstimated.getId()) {
            message = R.string.info_board_well_estimated;
            indicator = indicators.where().equalTo("metric", "tasks_with_no_more_than_2_estimates").findFirst();
        } else if (clickedViewId == binding.relativeDeliveredBeforeTime.getId()) {
            message = R.string.info_board_delivered_before_time;
            indicator = indicators.where().equalTo("metric", "delivered_tasks_on_desired_date").findFirst();
        } else if (clickedViewId == binding.relativeOpens.getId()) {
            message = R.string.info_board_open_tasks;
            indicator = indicators.where().equalTo("metric", "tasks_created").findFirst();
        } else if (clickedViewId == binding.relativeInvolved.getId()) {
            message = R.string.info_board_involved_tasks;
            indicator = indicators.where().equalTo("metric", "tasks_involved").findFirst();
        }

        showBoardInfo(message, indicator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class gets two calls: first with the inflater arguments, then with the root
        // view inflated here, which is assigned to view before the second call.
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRrRatingBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        super.onCreateView(view);
        // The three Realm model classes this screen reads are passed to the base class's listenTo.
        listenTo(RealmUser.class, RealmRRating.class, RealmRRatingUserChart.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so a destroyed view is not kept alive through the binding.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on each resume means data that changed while the screen was away is shown on
        // return.
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void updateNoDataVisibility() {
        // Nothing changes until the request cache reports ready, so the blank state does not flash
        // while the first load is still pending.
        if (!RunRunitApplication.getInstance().getRequestCache().isReady()) return;
        // Chart views are hidden only for a chart that is present, still valid and has at least
        // one point; any other case shows the blank image and text.
        if (userChart != null && userChart.isValid() && userChart.getData().size() != 0) {
            binding.imgChartBlankState.setVisibility(View.GONE);
            binding.txtChartBlankState.setVisibility(View.GONE);
        } else {
            binding.imgChartBlankState.setVisibility(View.VISIBLE);
            binding.txtChartBlankState.setVisibility(View.VISIBLE);
        }
    }

    public final void updateDesiredDateCard() {
        // Same pattern in every card method: find the metric's entry, and if it is missing leave
        // the card as the layout left it; otherwise pass its month variation and final value to
        // updateCardViews.
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "delivered_tasks_on_desired_date").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingDeliveredBeforeTime, binding.txtRrRatingDeliveredBeforeTime, binding.txtPercentRrateDeliveredBeforeTime, binding.imgRrateDeliveredBeforeTime);
    }

    public final void updateEstimatedTimeCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "delivered_tasks_on_estimated_time").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingDeliveredInTime, binding.txtRrRatingDeliveredInTime, binding.txtPercentRrateDeliveredInTime, binding.imgRrateDeliveredInTime);
    }

    public final void updateDeliveredCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "delivered_tasks").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingComplete, binding.txtRrRatingComplete, binding.txtPercentRrateComplete, binding.imgRrateComplete);
    }

    @Override
    public void setData() {
    }

    @Override
    public void setUIEvents() {
        binding.relativeCompleteTasks.setOnClickListener(this);
        binding.relativeReopenTasks.setOnClickListener(this);
        binding.relativeDeliveredInTime.setOnClickListener(this);
        binding.relativeWellEstimated.setOnClickListener(this);
        binding.relativeDeliveredBeforeTime.setOnClickListener(this);
        binding.relativeOpens.setOnClickListener(this);
        binding.relativeInvolved.setOnClickListener(this);
        binding.btnHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fixed help dialog for the whole rating, separate from the per-card dialogs
                // opened through onClick.
                new ConfirmDialog(ctx, R.string.rr_rating, R.string.rr_rating_help_explanation, R.string.action_got_it, 0, false, null).show();
            }
        });
    }

    @Override
    public void successUI(JobEvent event) {
        updateNoDataVisibility();
    }

    public final void updateInvolvedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "tasks_involved").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingInvolved, binding.txtRrRatingInvolved, binding.txtPercentRrateInvolved, binding.imgRrateInvolved);
    }

    public final void updateCreatedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "tasks_created").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingOpens, binding.txtRrRatingOpens, binding.txtPercentRrateOpens, binding.imgRrateOpens);
    }

    @Override
    public void updateUI() {
        // The blank state is updated before any early return, so it reflects the chart even when
        // the rating is missing.
        updateNoDataVisibility();
        if (rating == null || !rating.isValid()) return;
        if (showNoIndicator()) return;

        final int value = rating.getLastIndicator().getTotal();
        final int percent = rating.getLastIndicator().getTotal_month_variation();
        final Date createdAt = rating.getLastIndicator().getCreated_at();
        // The total goes straight into the text; the date shown is when the last indicator was
        // created.
        binding.txtRrRating.setText("" + value);
        binding.txtRrateLastUpdateDate.setText(Utils.formatShortDate(createdAt));
        // A zero variation hides the whole row; otherwise positive is leaf-coloured with an up
        // arrow and negative is red with a down arrow, e.g. -5 shows "-5%" in red.
        binding.linearRrRatingVariation.setVisibility((percent == 0) ? View.GONE : View.VISIBLE);
        binding.txtPercentRrateInfo.setText(percent + "%");
        binding.txtPercentRrateInfo.setTextColor(ContextCompat.getColor(ctx, (percent > 0) ? R.color.leaf : R.color.red));
        binding.imgRrateInfo.setImageResource((percent > 0) ? R.drawable.ic_variation_up : R.drawable.ic_variation_down);

        // With no chart points, only the total is shown: the card container is hidden and neither
        // the cards nor the chart are drawn.
        if (userChart == null || !userChart.isValid() || userChart.getData().size() == 0) {
            binding.containerRrRating.setVisibility(View.GONE);
            return;
        }
        binding.containerRrRating.setVisibility(View.VISIBLE);
        // The cards are filled before the chart; each card is independent, so their order only
        // affects the sequence of view updates.
        updateDeliveredCard();
        updateReopenedCard();
        updateEstimatedTimeCard();
        updateWellEstimatedCard();
        updateDesiredDateCard();
        updateCreatedCard();
        updateInvolvedCard();
        updateChart();
    }

    public final void updateReopenedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "reopened_tasks").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingReopen, binding.txtRrRatingReopen, binding.txtPercentRrateReopen, binding.imgRrateReopen);
    }

    public final void updateCardViews(int percent, int value, LinearLayout layoutRating, FontTextView textRating, FontTextView textPercent, ImageView imageVariation) {
        // A zero value replaces the percentage with the "no data in 30 days" text and hides the
        // arrow, ignoring percent. Otherwise, e.g. value 12 with percent 0 shows "0%" with a down
        // arrow, because only percent > 0 counts as up.
        if (value == 0) {
            textRating.setText("0");
            // Each branch sets every view's visibility, so a card that earlier showed no data
            // shows its arrow again on the next update.
            layoutRating.setVisibility(View.VISIBLE);
            imageVariation.setVisibility(View.GONE);
            textPercent.setVisibility(View.VISIBLE);
            textPercent.setText(R.string.no_data_30_days);
        } else {
            textRating.setText("" + value);
            layoutRating.setVisibility(View.VISIBLE);
            imageVariation.setVisibility(View.VISIBLE);
            textPercent.setVisibility(View.VISIBLE);
            textPercent.setText((percent) + "%");
            imageVariation.setImageResource((percent > 0) ? R.drawable.ic_variation_up : R.drawable.ic_variation_down);
        }
    }

    public final void updateWellEstimatedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().where().equalTo("metric", "tasks_with_no_more_than_2_estimates").findFirst();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.linearRrRatingWellEstimate, binding.txtRrRatingWellEstimate, binding.txtPercentRrateWellEstimate, binding.imgRrateWellEstimate);
    }

    public final void updateChart() {
        // Repeats updateUI's checks so the chart is never built from a missing, invalid or empty
        // series, including when called on its own.
        if (userChart == null || !userChart.isValid()) return;
        if (userChart.getData().size() == 0) return;

        final List<Entry> entryList = new ArrayList<>();
        // Sorting ascending makes element 0 the earliest date, the start of the X axis, and last()
        // the latest date, used for centring below.
        final RealmResults<RealmRRatingUserChartData> data = userChart.getData().sort(new String[]{"date"}, new Sort[]{Sort.ASCENDING});
        final Date startDate = data.get(0).getDate();
        // X values are the number of days since the first data point
        for (RealmRRatingUserChartData item : data) {
            // E.g. points dated the 1st, 3rd and 10th of a month give X values 0, 2 and 9; the
            // value becomes Y.
            final long diff = Utils.diffBetweenDates(startDate, item.getDate(), TimeUnit.DAYS);
            entryList.add(new Entry(diff, item.getValue()));
        }

        final LineDataSet set1 = new LineDataSet(entryList, "chartLabel");
        set1.setHighLightColor(ContextCompat.getColor(ctx, R.color.water));
        set1.setDrawValues(false);
        set1.setFillColor(ContextCompat.getColor(ctx, R.color.water));
        set1.setDrawFilled(true);
        set1.setCircleColor(ContextCompat.getColor(ctx, R.color.dark_water));
        set1.setDrawHighlightIndicators(false);

        final XAxis xAxis = binding.chart.getXAxis();
        // The formatter gets the same start date the day offsets were measured from.
        xAxis.setValueFormatter(new DayAxisValueFormatter(startDate));
        // A granularity of 1 keeps the axis from labelling fractions of a day.
        xAxis.setGranularity(1);
        xAxis.setGranularityEnabled(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(5);
        xAxis.setAxisMinimum(0);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        YAxis leftAxis = binding.chart.getAxisLeft();
        // Left axis labels step by at least 20 units.
        leftAxis.setGranularity(20);
        leftAxis.setGranularityEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawGridLines(false);
        rightAxis.setTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        final LineData lineData = new LineData(set1);
        binding.chart.setData(lineData);
        binding.chart.getLegend().setEnabled(false);
        binding.chart.getDescription().setEnabled(false);
        // Only horizontal scaling stays enabled, and taps do not highlight points, matching the
        // hidden highlight indicators on the data set.
        binding.chart.setScaleYEnabled(false);
        binding.chart.setHighlightPerTapEnabled(false);
        binding.chart.setDoubleTapToZoomEnabled(false);
        // The window always spans at least 5 days, so a short series is not stretched across the
        // whole width.
        binding.chart.setVisibleXRangeMinimum(5);
        // The view is centred on the latest point's day offset, so the newest values show first
        // when the series is wider than the screen.
        long end = Utils.diffBetweenDates(startDate, data.last().getDate(), TimeUnit.DAYS);
        binding.chart.centerViewTo(end, 0, YAxis.AxisDependency.LEFT);
        binding.chart.invalidate();
        // The chart is made visible only after its data and axes are set.
        binding.chart.setVisibility(View.VISIBLE);
    }

    public final void showBoardInfo(int message, RealmRRatingBoard board) {
        // A null board means the metric had no entry; an invalid board means the Realm object was
        // deleted, and neither opens a dialog.
        if (board == null || !board.isValid()) return;
        // A dialog that has been dismissed is replaced by a new one; one still showing is left
        // alone, and the tap is ignored.
        if (boardDialog == null || !boardDialog.isShowing()) {
            boardDialog = new RatingBoardDialog(ctx, message, board);
            boardDialog.show();
        }
    }
}
