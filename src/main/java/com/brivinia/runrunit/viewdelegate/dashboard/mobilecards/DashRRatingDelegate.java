/*
 * Drives the dashboard card that shows the session user's rating total, its monthly variation and
 * a line chart, or a blank/loading message when the total is zero. The constructor first makes
 * sure a valid rating record and a valid chart record exist for the session user. It then fetches
 * both and builds the chart helper from the chart record, so that order must hold. Binding a
 * holder sets click handlers and draws the card through bindCard; taps either show the option
 * dialog on first use or open the rating screen.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.RRating;
import com.brivinia.runrunit.model.RRatingUserChart;
import com.brivinia.runrunit.model.dashboard.DashRRating;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.utils.RRatingChart;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.views.activities.RRatingActivity;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.collections.PagedList;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.DashOptionPopupMenu;

import java.util.HashMap;

public class DashRRatingDelegate extends BaseDashboardAdapter {

    /**
     * Rating record for the session user, kept valid by ensureRatingData; bindCard reads its total
     * and bindRatingValues its variation.
     */
    public RRating ratingData;
    public RRatingUserChart ratingChartData;
    /**
     * Built once in the constructor around ratingChartData and reused to configure each bound
     * chart.
     */
    public RRatingChart ratingChart;

    public DashRRatingDelegate(Context context, CollectionAdapter.ViewType viewType, HashMap<CollectionAdapter.ViewType, Boolean> expandedCards) {
        super(context, viewType, expandedCards);
        // Both records must exist before loadData calls fetch on them and before RRatingChart
        // receives ratingChartData.
        ensureRatingData();
        ensureChartData();
        loadData();
        ratingChart = new RRatingChart(context, ratingChartData);
    }

    @Override
    public void loadData() {
        ratingData.fetch();
        ratingChartData.fetch();
    }

    @Override
    public boolean isForViewType(@NonNull PagedList collection, int position) {
        // Claims items whose class has the simple name DashRRating.
        return collection.getList().get(position).getClass().getSimpleName().equals(DashRRating.class.getSimpleName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_dash_card_rr_rating, parent, false);
        return new DashboardRRatingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList collection, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        DashboardRRatingHolder holder = (DashboardRRatingHolder) viewHolder;
        // Reads the option at the holder's adapter position rather than the position argument.
        DashboardOption option = (DashboardOption) collection.getList().get(holder.getAdapterPosition());
        collapse();
        bindClickListeners(option, holder);
        bindCard(holder);
    }

    @Override
    public void navigateToDetails() {
        Intent intent = new Intent(context, RRatingActivity.class);
        // Passes the session user's uuid to RRatingActivity under the "user_uuid" extra.
        intent.putExtra("user_uuid", Session.getInstance().getSessionUser().getUuid());
        context.startActivity(intent);
    }

    public final void handleOptionTap(DashboardOption option) {
        // The first tap sets the flag, stores it in the general preferences and shows the option
        // dialog; later taps open the rating screen.
        if (!option.isFirstTimeOpened()) {
            option.setFirstTimeOpened(RunRunitApplication.getInstance().getGeneralPrefs(), true);
            showOptionDialog(option, true);
        } else {
            navigateToDetails();
        }
    }

    /**
     * Keeps a valid record in three steps: reuse the current one if valid, otherwise load one
     * keyed by the session user's id under "user_id", and create one for that id only when the
     * load is not valid either.
     */
    public final void ensureRatingData() {
        if (ratingData != null && ratingData.isValid()) return;

        ratingData = new RRating(Session.getInstance().getSessionUser().getId(), "user_id");

        if (ratingData.isValid()) return;

        ratingData = RRating.create(Session.getInstance().getSessionUser().getId());
    }

    /**
     * Same three steps as ensureRatingData, applied to the chart record.
     */
    public final void ensureChartData() {
        if (this.ratingChartData != null && this.ratingChartData.isValid()) return;

        this.ratingChartData = new RRatingUserChart(Session.getInstance().getSessionUser().getId(), "user_id");

        if (this.ratingChartData.isValid()) return;

        this.ratingChartData = RRatingUserChart.create(Session.getInstance().getSessionUser().getId());
    }

    public final void bindBlankState(DashboardRRatingHolder holder) {
        // Also skips when the rating record is invalid, leaving the card as it was.
        if (viewType.ordinal() != holder.getItemViewType() || !ratingData.isValid()) return;

        holder.linearContent.setVisibility(View.GONE);
        holder.txtTitle.setVisibility(View.INVISIBLE);
        holder.linearBlankState.setVisibility(View.VISIBLE);
        // Shows loading while either the rating job or the chart job is still running, and the
        // blank text once both have finished.
        boolean loading = RunRunitApplication.getInstance().getRequestCache().isRunning(ratingData.getJobName(), ratingChartData.getJobName());
        holder.txtBlankState.setText(loading ? R.string.loading : R.string.blank_state_monday_metrics);
    }

    public final void bindRatingValues(DashboardRRatingHolder holder) {
        if (viewType.ordinal() != holder.getItemViewType()) return;

        holder.linearBlankState.setVisibility(View.GONE);
        holder.linearContent.setVisibility(View.VISIBLE);
        holder.txtTitle.setVisibility(View.VISIBLE);

        int variation = ratingData.getTotal_month_variation();
        // A plus sign is added only for positive values. Examples: 5 gives "+5%", -3 gives "-3%",
        // 0 gives "0%".
        String variationText = (variation > 0 ? "+" : "") + variation + "%";

        holder.txtRrRating.setText(String.valueOf(ratingData.getTotal()));
        holder.txtPercent.setText(variationText);
        // Configures the bound LineChart through the shared chart helper.
        ratingChart.configureChart(holder.chartLine);
    }

    public final void bindClickListeners(final DashboardOption option, final DashboardRRatingHolder holder) {
        holder.imgOptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the next-task card, a new popup is built on every tap, with no menu items
                // changed before it is shown.
                new DashOptionPopupMenu(context, holder.imgOptions, R.menu.menu_dash_option, option, createOptionCallback(option)).show();
            }
        });

        holder.linearContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(option);
            }
        });

        // The chart gets its own tap handler, so a tap on the chart counts as a tap on the card,
        // like the content and blank areas.
        holder.chartLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(option);
            }
        });

        holder.linearBlankState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleOptionTap(option);
            }
        });

    }

    public final void bindCard(DashboardRRatingHolder holder) {
        // A zero total is treated as having no rating yet and shows the blank or loading state.
        if (ratingData.getTotal() == 0) {
            bindBlankState(holder);
            return;
        }
        bindRatingValues(holder);
    }

    /**
     * Holds the views of one rating card. The ButterKnife.bind call fills its fields through the
     * generated binding class.
     */
    public class DashboardRRatingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_title)
        public FontTextView txtTitle;
        @BindView(R.id.img_options)
        public AppCompatImageView imgOptions;
        @BindView(R.id.linear_title)
        public LinearLayout linearTitle;
        @BindView(R.id.txt_rr_rating)
        public FontTextView txtRrRating;
        @BindView(R.id.txt_percent)
        public FontTextView txtPercent;
        @BindView(R.id.txt_days)
        public FontTextView txtDays;
        @BindView(R.id.chart_line)
        public LineChart chartLine;
        @BindView(R.id.linear_content)
        public LinearLayout linearContent;
        @BindView(R.id.txt_blank_state)
        public FontTextView txtBlankState;
        @BindView(R.id.linear_blank_state)
        public LinearLayout linearBlankState;

        public DashboardRRatingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
