/*
 * Team metrics card for the dashboard. It shows a weekly percent ring, logged and total hours with
 * the numbers in bold and colour, and a date range, or a loading or blank state. Each bind
 * collapses the card and re-registers a change listener on the team metrics query so that updates
 * rebind the card. It also wires taps that open the info dialog on first use and otherwise go to
 * the admin metrics screen. The figures shown come from a TeamMondayMetricsSummary, while the
 * query decides when rebinds happen and whether the loading text is shown.
 */
package app.ui.dashboard.metrics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TeamMondayMetricsCollection;
import com.brivinia.runrunit.model.TeamMondayMetricsSummary;
import com.brivinia.runrunit.model.dashboard.DashWeeklyMetrics;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.collections.PagedList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.RowDashCardWeeklyMetricsBinding;
import app.ui.menu.DashOptionPopupMenu;

import java.util.Calendar;
import java.util.HashMap;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

public class TeamMetricsAdapter extends BaseDashboardAdapter {

    public final FragmentActivity activity;
    public final View anchorView;

    /**
     * Sorted by percent descending, then percent_in_team descending, then team_name ascending.
     */
    public final TeamMondayMetricsCollection metricsCollection =
            TeamMondayMetricsCollection.withQuery(
                    new String[]{"percent", "percent_in_team", "team_name"},
                    new Sort[]{Sort.DESCENDING, Sort.DESCENDING, Sort.ASCENDING},
                    true
            );

    /**
     * The one listener currently registered on the query results, replaced on every observeMetrics
     * call.
     */
    public RealmChangeListener<RealmResults<RealmTeamMondayMetrics>> metricsListener;

    public TeamMetricsAdapter(Context context, CollectionAdapter.ViewType viewType,
                              HashMap<CollectionAdapter.ViewType, Boolean> optionStates,
                              FragmentActivity activity, View anchorView) {
        super(context, viewType, optionStates);
        this.activity = activity;
        this.anchorView = anchorView;
        // Requests fresh data before the summary is assigned.
        loadData();
        summary = new TeamMondayMetricsSummary();
        // The new summary is kept if valid; otherwise one is obtained from create().
        summary = summary.isValid() ? summary : TeamMondayMetricsSummary.create();
    }

    @Override
    public boolean isForViewType(@NonNull PagedList<?> data, int type) {
        // Matches on simple class name only, so the int is the item index and the package is not
        // compared.
        return data.getList().get(type).getClass().getSimpleName().equals(DashWeeklyMetrics.class.getSimpleName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowDashCardWeeklyMetricsBinding binding =
                RowDashCardWeeklyMetricsBinding.inflate(layoutInflater, parent, false);

        return new TeamMetricsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList<?> data, int position, @NonNull RecyclerView.ViewHolder holder) {
        TeamMetricsViewHolder holder2 = ((TeamMetricsViewHolder) holder);
        // The option is taken at the holder's adapter position, not at the position argument.
        final DashboardOption option = (DashboardOption) data.getList().get(holder2.getAdapterPosition());

        // Collapsing first reloads data if the card was left expanded; only then are listeners,
        // taps and figures bound.
        collapse();
        observeMetrics(holder2);
        bindClicks(option, holder2);
        bindMetrics(holder2);
    }

    /**
     * Rebinds the card when the observed metrics results change.
     *
     * @param holder ViewHolder instance of the view holder that should be updated.
     */
    private void onMetricsChanged(TeamMetricsViewHolder holder, RealmResults result) {
        bindMetrics(holder);
    }

    /**
     * Registers a change listener on the metrics results, removing the previously registered one.
     *
     * @param holder ViewHolder instance of {@link View} already inflated to update the
     * metrics on.
     */
    @SuppressWarnings("unchecked")
    public final void observeMetrics(TeamMetricsViewHolder holder) {
        // Dropping the old listener keeps one per adapter; the old one held the previous holder.
        if(metricsListener != null) metricsCollection.getResults().removeChangeListener(metricsListener);
        // The new listener captures this holder, so changes rebind the most recently bound card.
        metricsListener = result -> onMetricsChanged(holder, result);
        metricsCollection.getResults().addChangeListener(metricsListener);
        // The listener is removed while the card's view is detached and added back on reattach.
        listenWhileAttached(holder.itemView, metricsCollection, metricsListener, () -> bindMetrics(holder));
    }

    public final void showBlankState(TeamMetricsViewHolder holder) {
        // Leaves the holder alone when its item view type is not this adapter's view type ordinal,
        // so a holder of another card type is not altered.
        if(viewType.ordinal() != holder.getItemViewType()) return;
        holder.binding.content.setVisibility(View.GONE);
        holder.binding.titleText.setVisibility(View.INVISIBLE);
        holder.binding.blankStateLayout.setVisibility(View.VISIBLE);
        // Shows the loading text while a request for the collection's URL is pending, otherwise
        // the blank-state message.
        holder.binding.blankStateText.setText(RunRunitApplication.getInstance().getRequestCache().isPending(metricsCollection.getRequestUrl()) ?
                R.string.loading : R.string.blank_state_monday_metrics);
    }

    /**
     * The content area and the blank-state area share one handler, so the card behaves the same in
     * either state.
     */
    public final void bindClicks(final DashboardOption option, TeamMetricsViewHolder holder) {
        holder.binding.optionsButton.setOnClickListener(view -> showOptionMenu(holder, option, view));
        holder.binding.content.setOnClickListener(view -> onPrimaryClick(option, view));
        holder.binding.blankStateLayout.setOnClickListener(view -> onSecondaryClick(option, view));
    }

    private void onPrimaryClick(DashboardOption option, View view) {
        handleOptionClick(option);
    }

    private void onSecondaryClick(DashboardOption option, View view) {
        handleOptionClick(option);
    }

    // The first open shows the option's info dialog, which navigates once dismissed.
    public final void handleOptionClick(final DashboardOption option) {
        if(!option.isFirstTimeOpened()) {
            // The first-open flag is saved before the dialog opens, so later taps navigate
            // directly.
            option.setFirstTimeOpened(RunRunitApplication.getInstance().getGeneralPrefs(), true);
            showOptionDialog(option, true);
        } else {
            navigateToDetails();
        }
    }

    private void showOptionMenu(TeamMetricsViewHolder holder, final DashboardOption option, View view) {
        // The menu is anchored on the options button, and its actions go through the base class
        // callback for this option.
        DashOptionPopupMenu menu = new DashOptionPopupMenu(context,
                holder.binding.optionsButton, R.menu.menu_dash_option,
                option, createOptionCallback(option));
        menu.show();
    }

    @SuppressLint("SetTextI18n")
    public final void showMetrics(TeamMetricsViewHolder holder) {
        // Same view type guard as showBlankState.
        if(viewType.ordinal() != holder.getItemViewType()) return;
        holder.binding.blankStateLayout.setVisibility(View.GONE);
        holder.binding.content.setVisibility(View.VISIBLE);
        holder.binding.titleText.setVisibility(View.VISIBLE);
        holder.binding.titleText.setText(context.getString(R.string.monday_metrics) + getTitleSuffix());

        // All three figures are whole numbers taken from the summary, not from the query results.
        final int total = summary.getTotalHours();
        final int worked = summary.getWorkedHours();
        final int percent = summary.getPercentHours();
        final String formattedPercent = percent + "%";
        final Calendar endCal = Calendar.getInstance();
        final Calendar startCal = Calendar.getInstance();
        // With offsets -7 and -1, a card shown on a Wednesday spans the previous Wednesday through
        // yesterday's Tuesday.
        startCal.add(Calendar.DAY_OF_MONTH, weekStartOffset);
        endCal.add(Calendar.DAY_OF_MONTH, weekEndOffset);
        final StringBuilder days = new StringBuilder(Utils.formatShortDate(startCal));
        days.append(" - ").append(Utils.formatShortDate(endCal));

        holder.binding.daysText.setText(days.toString());
        holder.binding.percentText.setText(formattedPercent);
        // ProgressBar clamps the value to its range, so a percent above the maximum fills the
        // ring.
        holder.binding.progressBar.setSecondaryProgress(percent);

        // Example: 85 takes the leaf ring, 65 orange, 49 red.
        if(percent >= leafThreshold) {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_leaf));
        } else if(percent >=  orangeThreshold) {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_orange));
        } else {
            holder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_red));
        }

        final String workedStr = String.valueOf(worked);
        final String workedHours = String.format(context.getString(R.string.monday_metrics_logged_hours), workedStr);
        // Finds where the number sits in the formatted text so only those characters get bold and
        // colour; indexOf takes the first match, so this assumes the template shows the number
        // verbatim.
        final int workedIndex = workedHours.indexOf(workedStr);
        // The name aside, this is the span's end index, exclusive: the number's start plus its
        // length.
        final int workedStart = workedIndex + workedStr.length();
        final SpannableStringBuilder spannableStr = new SpannableStringBuilder(workedHours);
        spannableStr.setSpan(new StyleSpan(Typeface.BOLD), workedIndex, workedStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), workedIndex, workedStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.weeklyHoursText.setText(spannableStr);

        final String totalStr = String.valueOf(total);
        final String totalHours = String.format(context.getString(R.string.monday_metrics_total_hours), totalStr);
        // Same span search as for worked hours, here for the total.
        final int startTotal = totalHours.indexOf(totalStr);
        final int endTotal = startTotal + totalStr.length();
        final SpannableStringBuilder spannableStrTotal = new SpannableStringBuilder(totalHours);
        spannableStrTotal.setSpan(new StyleSpan(Typeface.BOLD), startTotal, endTotal, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStrTotal.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), startTotal, endTotal, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.binding.weeklyTotalHoursText.setText(spannableStrTotal);
    }


    public final void bindMetrics(TeamMetricsViewHolder holder) {
        // The blank state depends on worked hours being zero, not on the query being empty.
        if(summary.getWorkedHours() == 0) {
            showBlankState(holder);
        } else {
            showMetrics(holder);
        }
    }

    public final String getTitleSuffix() {
        // Users who are only leaders get the teams suffix; everyone else gets the general one.
        return Session.getInstance().getSessionUser().isJustLeader() ? " - " + context.getString(R.string.teams) : " - " + context.getString(R.string.general);
    }

    /**
     * Assigned in the constructor and read by bindMetrics and showMetrics.
     */
    public TeamMondayMetricsSummary summary;

    @Override
    public void navigateToDetails() {
        // The anchor view's id must identify a view in the activity that has a NavController, or
        // the lookup throws.
        NavController navController = Navigation.findNavController(activity, anchorView.getId());
        navController.navigate(R.id.action_dashboardFragment_to_mondayMetricsAdminFragment);
    }

    @Override
    public void loadData() {
        // Refreshes the query; its listener rebinds the card when results change.
        metricsCollection.refresh();
    }

    /**
     * Keeps the card binding so bind methods reach views directly.
     */
    public static class TeamMetricsViewHolder extends RecyclerView.ViewHolder {
        public final RowDashCardWeeklyMetricsBinding binding;

        public TeamMetricsViewHolder(RowDashCardWeeklyMetricsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
