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

import app.realm.proxy.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * Shows a rating's latest total, its month variation, one card per board metric and a day-indexed
 * line chart. The data comes from the "rRating" and "userChart" arguments.
 */
public class RatingDetailFragment extends BaseRealmFragment implements View.OnClickListener {
    public RatingBoardDialog boardDialog;
    public FragmentRrRatingBinding binding;

    public RRating rating;
    public RRatingUserChart userChart;

    @Override
    public void errorUI(JobEvent event) {
        updateNoDataVisibility();
    }

    @Override
    public void initVariables() {
        // Without arguments, rating and userChart stay null. updateUI then stops after the
        // blank-state check.
        final Bundle args = getArguments();
        if (args != null) {
            rating = args.getParcelable("rRating");
            userChart = args.getParcelable("userChart");
        }
        binding.chart.T(3, 1, 0, 0);
        binding.chart.setNoDataTextColor(ContextCompat.getColor(ctx, R.color.font_color));
        binding.chart.setNoDataText(getString(R.string.nodata_chart));
        binding.chart.setNoDataTextTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));
        binding.chart.setDrawGridBackground(false);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(ctx, R.color.font_color));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDimension(R.dimen.font_size_body));
        paint.setTypeface(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));
        binding.chart.v(paint, 7);
    }

    /**
     * Returns true when there is no last indicator, after showing a zero rating dated today and
     * hiding the variation and the metric cards. Callers must stop drawing when it returns true.
     */
    public final boolean showNoIndicator() {
        if (rating.getLastIndicator() == null) {
            binding.ratingText.setText("0");
            binding.lastUpdateDateText.setText(Utils.formatShortDate(new Date()));
            binding.variationRatingLayout.setVisibility(View.GONE);
            binding.ratingContainer.setVisibility(View.GONE);

            return true;
        }

        return false;
    }

    @Override
    public void onClick(View view) {
        // Each card layout maps to an info string and a board "metric" key. The keys must match
        // the ones used by the update*Card methods.
        RealmRRatingBoard indicator = null;
        int message = 0;
        final int clickedViewId = view.getId();

        final RealmList<RealmRRatingBoard> indicators = rating.getBoard();

        if (clickedViewId == binding.completeTasksLayout.getId()) {
            message = R.string.info_board_complete_tasks;
            indicator = indicators.w().m("metric", "delivered_tasks").w();
        } else if (clickedViewId == binding.reopenTasksLayout.getId()) {
            message = R.string.info_board_reopen_tasks;
            indicator = indicators.w().m("metric", "reopened_tasks").w();
        } else if (clickedViewId == binding.deliveredInTimeLayout.getId()) {
            message = R.string.info_board_delivered_in_time;
            indicator = indicators.w().m("metric", "delivered_tasks_on_estimated_time").w();
        } else if (clickedViewId == binding.wellEstimatedLayout.getId()) {
            message = R.string.info_board_well_estimated;
            indicator = indicators.w().m("metric", "tasks_with_no_more_than_2_estimates").w();
        } else if (clickedViewId == binding.deliveredBeforeTimeLayout.getId()) {
            message = R.string.info_board_delivered_before_time;
            indicator = indicators.w().m("metric", "delivered_tasks_on_desired_date").w();
        } else if (clickedViewId == binding.opensLayout.getId()) {
            message = R.string.info_board_open_tasks;
            indicator = indicators.w().m("metric", "tasks_created").w();
        } else if (clickedViewId == binding.involvedLayout.getId()) {
            message = R.string.info_board_involved_tasks;
            indicator = indicators.w().m("metric", "tasks_involved").w();
        }

        // A view that matched no branch leaves indicator null, and showBoardInfo then shows
        // nothing.
        showBoardInfo(message, indicator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentRrRatingBinding.inflate(inflater, container, false);
        // view must hold the binding root before the one-argument super call that receives it.
        view = binding.getRoot();
        super.onCreateView(view);
        listenTo(RealmUser.class, RealmRRating.class, RealmRRatingUserChart.class);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding is null from here until the next onCreateView.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every resume, so changes made while the fragment was paused appear.
        updateUI();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    public final void updateNoDataVisibility() {
        // Until the request cache is ready, the blank-state views are left as they are. This keeps
        // the placeholder from flashing before the first load finishes.
        if (!RunRunitApplication.getInstance().getRequestCache().isReady()) return;
        // Same missing, invalid or empty condition that updateUI uses to hide the metric cards.
        if (userChart != null && userChart.isValid() && userChart.getData().size() != 0) {
            binding.chartBlankImage.setVisibility(View.GONE);
            binding.chartBlankText.setVisibility(View.GONE);
        } else {
            binding.chartBlankImage.setVisibility(View.VISIBLE);
            binding.chartBlankText.setVisibility(View.VISIBLE);
        }
    }

    public final void updateDesiredDateCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "delivered_tasks_on_desired_date").w();
        // If the metric is absent from the board, this card's views are left untouched.
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.deliveredBeforeTimeRatingLayout, binding.deliveredBeforeTimeRatingText, binding.deliveredBeforeTimePercentText, binding.deliveredBeforeTimeImage);
    }

    public final void updateEstimatedTimeCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "delivered_tasks_on_estimated_time").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.deliveredInTimeRatingLayout, binding.deliveredInTimeRatingText, binding.deliveredInTimePercentText, binding.deliveredInTimeImage);
    }

    public final void updateDeliveredCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "delivered_tasks").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.completeRatingLayout, binding.completeRatingText, binding.completePercentText, binding.completeImage);
    }

    @Override
    public void setData() {
    }

    @Override
    public void setUIEvents() {
        binding.completeTasksLayout.setOnClickListener(this);
        binding.reopenTasksLayout.setOnClickListener(this);
        binding.deliveredInTimeLayout.setOnClickListener(this);
        binding.wellEstimatedLayout.setOnClickListener(this);
        binding.deliveredBeforeTimeLayout.setOnClickListener(this);
        binding.opensLayout.setOnClickListener(this);
        binding.involvedLayout.setOnClickListener(this);
        binding.helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(ctx, R.string.rr_rating, R.string.rr_rating_help_explanation, R.string.action_got_it, 0, false, null).show();
            }
        });
    }

    @Override
    public void successUI(JobEvent event) {
        updateNoDataVisibility();
    }

    public final void updateInvolvedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "tasks_involved").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.involvedRatingLayout, binding.involvedRatingText, binding.involvedPercentText, binding.involvedImage);
    }

    public final void updateCreatedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "tasks_created").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.opensRatingLayout, binding.opensRatingText, binding.opensPercentText, binding.opensImage);
    }

    @Override
    public void updateUI() {
        updateNoDataVisibility();
        // With no usable rating, only the blank-state check above takes effect.
        if (rating == null || !rating.isValid()) return;
        if (showNoIndicator()) return;

        final int value = rating.getLastIndicator().getTotal();
        final int percent = rating.getLastIndicator().getTotal_month_variation();
        final Date createdAt = rating.getLastIndicator().getCreated_at();
        binding.ratingText.setText("" + value);
        binding.lastUpdateDateText.setText(Utils.formatShortDate(createdAt));
        // The variation row is hidden only for exactly 0. Every negative value takes the red,
        // downward branch below.
        binding.variationRatingLayout.setVisibility((percent == 0) ? View.GONE : View.VISIBLE);
        binding.infoPercentText.setText(percent + "%");
        // For example, 12 shows "12%" in green with the up icon, and -5 shows "-5%" in red with
        // the down icon. The minus sign comes from the number itself.
        binding.infoPercentText.setTextColor(ContextCompat.getColor(ctx, (percent > 0) ? R.color.leaf : R.color.red));
        binding.infoImage.setImageResource((percent > 0) ? R.drawable.ic_variation_up : R.drawable.ic_variation_down);

        // Without chart data, the metric cards and the chart stay hidden even when the board has
        // metrics.
        if (userChart == null || !userChart.isValid() || userChart.getData().size() == 0) {
            binding.ratingContainer.setVisibility(View.GONE);
            return;
        }
        // Cards are filled before the chart. Each card returns early on its own if its metric is
        // missing.
        binding.ratingContainer.setVisibility(View.VISIBLE);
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
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "reopened_tasks").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.reopenRatingLayout, binding.reopenRatingText, binding.reopenPercentText, binding.reopenImage);
    }

    public final void updateCardViews(int percent, int value, LinearLayout layoutRating, FontTextView textRating, FontTextView textPercent, ImageView imageVariation) {
        // A value of 0 shows the "no data in 30 days" text in place of a percentage and hides the
        // arrow. percent is ignored in that case.
        if (value == 0) {
            textRating.setText("0");
            layoutRating.setVisibility(View.VISIBLE);
            imageVariation.setVisibility(View.GONE);
            textPercent.setVisibility(View.VISIBLE);
            textPercent.setText(R.string.no_data_30_days);
        } else {
            textRating.setText("" + value);
            layoutRating.setVisibility(View.VISIBLE);
            imageVariation.setVisibility(View.VISIBLE);
            textPercent.setVisibility(View.VISIBLE);
            // For example, value 40 with percent -3 shows "40", "-3%" and the down icon.
            textPercent.setText((percent) + "%");
            imageVariation.setImageResource((percent > 0) ? R.drawable.ic_variation_up : R.drawable.ic_variation_down);
        }
    }

    public final void updateWellEstimatedCard() {
        final RealmRRatingBoard indicator = rating.getBoard().w().m("metric", "tasks_with_no_more_than_2_estimates").w();
        if (indicator == null) return;
        final int percent = indicator.getMonth_variation();
        final int value = indicator.getFinal_value();
        updateCardViews(percent, value, binding.wellEstimateRatingLayout, binding.wellEstimateRatingText, binding.wellEstimatePercentText, binding.wellEstimateImage);
    }

    /**
     * Leaves the chart untouched when there is no valid, non-empty chart data. updateUI checks the
     * same thing before calling this.
     */
    public final void updateChart() {
        if (userChart == null || !userChart.isValid()) return;
        if (userChart.getData().size() == 0) return;

        final List<Entry> entryList = new ArrayList<>();
        // Sorting ascending by date makes element 0 the earliest point. Every x offset below is
        // then 0 or greater.
        final RealmResults<RealmRRatingUserChartData> data = userChart.getData().v(new String[]{"date"}, new Sort[]{Sort.ASCENDING});
        final Date startDate = data.get(0).getDate();
        // X values are the number of days since the first data point
        for (RealmRRatingUserChartData item : data) {
            // For example, points on the 1st, 3rd and 10th of a month give x = 0, 2 and 9. Two
            // points on the same day share the same x.
            final long diff = Utils.diffBetweenDates(startDate, item.getDate(), TimeUnit.DAYS);
            entryList.add(new Entry(diff, item.getValue()));
        }

        final LineDataSet set1 = new LineDataSet(entryList, "chartLabel");
        set1.n0(ContextCompat.getColor(ctx, R.color.water));
        set1.Z(false);
        set1.y0(ContextCompat.getColor(ctx, R.color.water));
        set1.x0(true);
        set1.B0(ContextCompat.getColor(ctx, R.color.dark_water));
        set1.q0(false);

        final XAxis xAxis = binding.chart.getXAxis();
        // The formatter gets the same startDate used as the x origin, so axis labels line up with
        // the day offsets.
        xAxis.P(new DayAxisValueFormatter(startDate));
        xAxis.I(1);
        xAxis.J(true);
        xAxis.U(XAxis.XAxisPosition.BOTTOM);
        xAxis.O(5);
        xAxis.E(0);
        xAxis.G(false);
        xAxis.i(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        YAxis leftAxis = binding.chart.getAxisLeft();
        leftAxis.I(20);
        leftAxis.J(true);
        leftAxis.G(false);
        leftAxis.i(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        YAxis rightAxis = binding.chart.getAxisRight();
        rightAxis.H(false);
        rightAxis.G(false);
        rightAxis.i(FontManager.getInstance().get("OpenSans", Typeface.NORMAL));

        final LineData lineData = new LineData(set1);
        binding.chart.setData(lineData);
        binding.chart.getLegend().g(false);
        binding.chart.getDescription().g(false);
        binding.chart.setScaleYEnabled(false);
        binding.chart.setHighlightPerTapEnabled(false);
        binding.chart.setDoubleTapToZoomEnabled(false);
        // Zooming can't narrow the view below 5 x units, which is 5 days.
        binding.chart.setVisibleXRangeMinimum(5);
        // end is the last sorted point's day offset from startDate, computed the same way as the
        // entry x values.
        long end = Utils.diffBetweenDates(startDate, data.i().getDate(), TimeUnit.DAYS);
        binding.chart.C(end, 0, YAxis.AxisDependency.LEFT);
        // Redraws with the newly assigned data, then makes the chart visible.
        binding.chart.invalidate();
        binding.chart.setVisibility(View.VISIBLE);
    }

    public final void showBoardInfo(int message, RealmRRatingBoard board) {
        // A null board (unmatched click or missing metric) or an invalid board opens no dialog.
        if (board == null || !board.isValid()) return;
        // Only one board dialog at a time. Clicks are ignored while one is showing.
        if (boardDialog == null || !boardDialog.isShowing()) {
            boardDialog = new RatingBoardDialog(ctx, message, board);
            boardDialog.show();
        }
    }
}
