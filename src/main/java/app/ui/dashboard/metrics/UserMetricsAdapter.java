/*
 * Personal metrics card for the session user, using the same bind flow as the team card. The
 * figures come from the user's metrics query itself: workable hours, worked hours and efficiency,
 * as doubles shown with at most one decimal. Each bind collapses the card, re-registers a change
 * listener so data changes rebind it, and wires taps that show the info dialog once and then go to
 * the doer metrics screen. The blank or loading state shows whenever the query has no rows.
 */
package app.ui.dashboard.metrics;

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
import com.brivinia.runrunit.collections.UserMondayMetricsCollection;
import com.brivinia.runrunit.model.dashboard.DashWeeklyMetrics;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.collections.PagedList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.RowDashCardWeeklyMetricsDoerBinding;
import app.ui.menu.DashOptionPopupMenu;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.HashMap;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

public class UserMetricsAdapter extends BaseDashboardAdapter {
	/**
	 * The one listener currently registered on the query results, replaced on every observeMetrics
	 * call.
	 */
	public RealmChangeListener<RealmResults<RealmUserMondayMetrics>> listener;

	public final UserMondayMetricsCollection metricsCollection;
	/**
	 * Uses the default locale's separators and is limited to one fraction digit in the
	 * constructor, so 37.46 prints as "37.5" in an English locale.
	 */
	public final NumberFormat numberFormat = NumberFormat.getNumberInstance();
	public final FragmentActivity activity;
	public final View anchorView;

	public UserMetricsAdapter(Context context, CollectionAdapter.ViewType viewType,
	                          HashMap<CollectionAdapter.ViewType, Boolean> optionStates,
	                          FragmentActivity activity, View anchorView) {
		super(context, viewType, optionStates);
		this.numberFormat.setMaximumFractionDigits(1);
		// Scoped to the current session user and sorted by weekday ascending.
		metricsCollection = UserMondayMetricsCollection.forUser(Session.getInstance().getSessionUser(),
				new String[]{"weekday"}, new Sort[]{Sort.ASCENDING}, true);

		this.activity = activity;
		this.anchorView = anchorView;
		// Requests data right away, so the first bind may see the pending request and show
		// loading.
		loadData();
	}

	@Override
	public boolean isForViewType(@NonNull PagedList<?> data, int type) {
		// Matches on simple class name only; the int is the item index.
		return data.getList().get(type).getClass().getSimpleName().equals(DashWeeklyMetrics.class.getSimpleName());
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		final RowDashCardWeeklyMetricsDoerBinding binding = RowDashCardWeeklyMetricsDoerBinding
				.inflate(layoutInflater, parent, false);

		return new UserMetricsViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull PagedList<?> data, int position, @NonNull RecyclerView.ViewHolder holder) {
		UserMetricsViewHolder holder2 = ((UserMetricsViewHolder) holder);
		// The option is taken at the holder's adapter position, not at the position argument.
		final DashboardOption option = (DashboardOption) data.getList().get(holder2.getAdapterPosition());

		// Collapse runs first so a card left expanded reloads before the new binding.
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
	private void onMetricsChanged(UserMetricsViewHolder holder, RealmResults<RealmUserMondayMetrics> result) {
		bindMetrics(holder);
	}

	/**
	 * Registers a change listener on the metrics results, removing the previously registered one.
	 *
	 * @param holder ViewHolder instance of {@link View} already inflated to update the user
	 * metrics on.
	 */
	@SuppressWarnings("unchecked")
	public final void observeMetrics(UserMetricsViewHolder holder) {
		// Dropping the old listener keeps one per adapter; the old one held the previous holder.
		if(listener != null) metricsCollection.getResults().removeChangeListener(listener);
		// The new listener captures this holder, so changes rebind the most recently bound card.
		listener = result -> onMetricsChanged(holder, result);
		metricsCollection.getResults().addChangeListener(listener);
		// The listener is removed while the card's view is detached and added back on reattach.
		listenWhileAttached(holder.itemView, metricsCollection, listener, () -> bindMetrics(holder));
	}

	public final void showBlankState(UserMetricsViewHolder holder) {
		// Leaves the holder alone when its item view type is not this adapter's view type ordinal.
		if(viewType.ordinal() != holder.getItemViewType()) return;
		holder.binding.linearContent.setVisibility(View.GONE);
		holder.binding.txtTitle.setVisibility(View.INVISIBLE);
		holder.binding.linearBlankState.setVisibility(View.VISIBLE);
		// Shows loading while the collection's request is pending, otherwise the blank-state
		// message.
		holder.binding.txtBlankState.setText(RunRunitApplication.getInstance().getRequestCache().isPending(metricsCollection.getRequestUrl()) ?
				R.string.loading : R.string.blank_state_monday_metrics);
	}

	/**
	 * The content area and the blank-state area share one handler, so taps act the same in either
	 * state.
	 */
	public final void bindClicks(final DashboardOption option, final UserMetricsViewHolder holder) {
		holder.binding.imgOptions.setOnClickListener(view -> showOptionMenu(holder, option, view));
		holder.binding.linearContent.setOnClickListener(view -> onPrimaryClick(option, view));
		holder.binding.linearBlankState.setOnClickListener(view -> onSecondaryClick(option, view));
	}

	private void onPrimaryClick(final DashboardOption option, final View view) {
		handleOptionClick(option);
	}

	private void onSecondaryClick(final DashboardOption option, final View view) {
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

	private void showOptionMenu(final UserMetricsViewHolder holder, final DashboardOption option, View view) {
		final DashOptionPopupMenu menu = new DashOptionPopupMenu(context, holder.binding.imgOptions,
				R.menu.menu_dash_option, option, createOptionCallback(option));
		menu.show();
	}

	public final void showMetrics(UserMetricsViewHolder holder) {
		// Same view type guard as showBlankState.
		if(viewType.ordinal() != holder.getItemViewType()) return;
		holder.binding.linearBlankState.setVisibility(View.GONE);
		holder.binding.linearContent.setVisibility(View.VISIBLE);
		holder.binding.txtTitle.setVisibility(View.VISIBLE);
		holder.binding.txtTitle.setText(context.getString(R.string.monday_metrics) + getTitleSuffix());


		final double total = metricsCollection.getTotalWorkableHours();
		final double worked = metricsCollection.getTotalWorkedHours();
		final double percent = metricsCollection.getEfficiency();
		// For example, an efficiency of 83.333 shows as "83.3%".
		final String formattedPercent = numberFormat.format(percent) + "%";
		final Calendar endCal = Calendar.getInstance();
		final Calendar startCal = Calendar.getInstance();
		startCal.add(Calendar.DAY_OF_MONTH, weekStartOffset);
		endCal.add(Calendar.DAY_OF_MONTH, weekEndOffset);
		final StringBuilder days = new StringBuilder(Utils.formatShortDate(startCal));
		days.append(" - ").append(Utils.formatShortDate(endCal));

		holder.binding.txtDays.setText(days.toString());
		holder.binding.txtPercent.setText(formattedPercent);
		// The cast truncates for the ring while the thresholds compare the double: 79.9 draws 79
		// and takes the orange ring, since it is below 80.
		holder.binding.progress.setSecondaryProgress((int) percent);

		if(percent >= leafThreshold) {
			holder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_leaf));
		} else if(percent >=  orangeThreshold) {
			holder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_orange));
		} else {
			holder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_weekly_metrics_red));
		}

		// Worked hours use the same format as the percent, so the indexOf below looks for exactly
		// the characters the template received.
		final String workedStr = numberFormat.format(worked);
		final String workedHours = String.format(context.getString(R.string.monday_metrics_logged_hours), workedStr);
		final int workedIndex = workedHours.indexOf(workedStr);
		// The name aside, this is the span's end index, exclusive.
		final int workedStart = workedIndex + workedStr.length();
		final SpannableStringBuilder spannableStr = new SpannableStringBuilder(workedHours);
		spannableStr.setSpan(new StyleSpan(Typeface.BOLD), workedIndex, workedStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), workedIndex, workedStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.binding.txtWorkedHoursWeek.setText(spannableStr);

		// The total follows the same format-then-locate steps as the worked hours.
		final String totalStr = numberFormat.format(total);
		final String totalHours = String.format(context.getString(R.string.monday_metrics_total_hours), totalStr);
		final int startTotal = totalHours.indexOf(totalStr);
		final int endTotal = startTotal + totalStr.length();
		final SpannableStringBuilder spannableStrTotal = new SpannableStringBuilder(totalHours);
		spannableStrTotal.setSpan(new StyleSpan(Typeface.BOLD), startTotal, endTotal, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStrTotal.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), startTotal, endTotal, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		holder.binding.txtWorkedTotalHoursWeek.setText(spannableStrTotal);
	}

	public final void bindMetrics(UserMetricsViewHolder holder) {
		// Blank only when the query has no rows; rows with zero worked hours still show the
		// metrics.
		if(metricsCollection.size() == 0) {
			showBlankState(holder);
		} else {
			showMetrics(holder);
		}
	}

	public final String getTitleSuffix() {
		// Users who are only leaders get the teams suffix; everyone else gets none.
		return Session.getInstance().getSessionUser().isJustLeader() ? " - " + context.getString(R.string.teams) : "";
	}

	@Override
	public void navigateToDetails() {
		// The anchor view's id must identify a view in the activity that has a NavController, or
		// the lookup throws.
		NavController navController = Navigation.findNavController(activity, anchorView.getId());
		navController.navigate(R.id.action_dashboardFragment_to_mondayMetricsDoerFragment);
	}

	@Override
	public void loadData() {
		metricsCollection.refresh();
	}

	/**
	 * Keeps the card binding so bind methods reach views directly.
	 */
	public static class UserMetricsViewHolder extends RecyclerView.ViewHolder {
		public final RowDashCardWeeklyMetricsDoerBinding binding;

		public UserMetricsViewHolder(RowDashCardWeeklyMetricsDoerBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
