/*
 * Shows the session user's weekly work metrics: name and avatar, an overall efficiency percentage
 * with a coloured progress bar, logged and total hours with the numbers in bold, and a seven-day
 * table drawn through WeekCalendar. initVariables builds a UserMondayMetricsCollection sorted by
 * weekday, or re-queries the one it already has. The collection posts a TypedPayload whose type is
 * its class's simple name plus ":updateCollection", and onEventMainThread answers that by calling
 * updateUI. onResume attaches the collection's listener and refreshes, onPause calls
 * refreshOnMainThread, and both job results re-run the query. updateUI chooses between a loading
 * wheel, a blank state and the content, based on the collection size and whether the application's
 * request cache is loaded.
 */
package com.brivinia.runrunit.views.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.UserMondayMetricsCollection;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.UserMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.model.realm.RealmUserMondayMetrics;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Session;

import app.JobEvent;
import app.TypedPayload;
import app.collections.WeekCalendar;
import app.ui.binding.FragmentMondayMetricsDoerBinding;
import app.ui.fragments.BaseRealmFragment;

import java.text.NumberFormat;
import java.util.Calendar;

import io.realm.Sort;

public class MondayMetricsDoerFragment extends BaseRealmFragment {
    /**
     * Session user read in initVariables; updateUI shows its name and avatar only while it is
     * non-null and valid.
     */
    public User user;
    public FragmentMondayMetricsDoerBinding binding;
    /**
     * Default-locale number formatter capped at one fraction digit and shared by every percent and
     * hour label, so 7.46 prints as 7.5 where the locale uses a dot separator.
     */
    public NumberFormat numberFormat;

    /**
     * Kept across initVariables calls so a repeat call re-queries instead of building a second
     * collection; onPause and onResume call it directly, so initVariables must have set it before
     * they run.
     */
    public UserMondayMetricsCollection metricsCollection;

    @Override
    public void errorUI(JobEvent resultEvent) {
        // A failed job still re-runs the query, so the list the screen reads from is re-evaluated
        // either way.
        metricsCollection.reexecuteQuery();
    }

    @Override
    public void initVariables() {
        user = Session.getInstance().getSessionUser();

        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(1);

        // Reuse path: an existing collection is only re-queried, and the refresh below is skipped.
        if (this.metricsCollection != null) {
            this.metricsCollection.reexecuteQuery();

            return;
        }

        this.metricsCollection = UserMondayMetricsCollection.forUser(
                this.user,
                new String[]{"weekday"},
                new Sort[]{Sort.ASCENDING},
                true
        );

        // Only a newly built collection gets this refresh, because the reuse path returns above.
        this.metricsCollection.refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call runs first; the inflated root must be assigned to view before it is handed
        // back to the base through the one-argument overload.
        super.onCreateView(inflater, container, savedInstanceState);

        binding = FragmentMondayMetricsDoerBinding.inflate(inflater, container, false);
        view = binding.getRoot();

        super.onCreateView(view);

        listenTo(RealmUser.class, RealmUserMondayMetrics.class);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the binding along with the destroyed view; updateUI and populateMetricsTable
        // dereference binding, so they must not run after this point.
        binding = null;
    }

    /**
     * Ignores every event type except the collection's update key. The key is built from the
     * collection's runtime class name, so it matches what that class posts. Events that arrive
     * before initVariables are dropped by the null check.
     */
    public void onEventMainThread(TypedPayload typedPayload) {
        String what = typedPayload.getType();

        if (metricsCollection == null) {
            return;
        }

        if (what.equals(metricsCollection.getClass().getSimpleName() + ":updateCollection")) {
            updateUI();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Asks the collection to refresh on the main thread as the screen leaves the foreground.
        this.metricsCollection.refreshOnMainThread();
    }

    @Override
    public void onResume() {
        super.onResume();

        // App bar and bottom navigation are hidden while this screen is shown.
        toggleAppBarVisibility(false);
        toggleBottomNavigationVisibility(false);

        // The listener is re-attached on every resume, before the refresh is requested.
        this.metricsCollection.attachListener();
        this.metricsCollection.refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupUI();
    }

    /**
     * Rebuilds the week table on each call: a fresh WeekCalendar over the week-days container,
     * seven days added Monday to Sunday, one update per metrics row, then ordering and rendering.
     * It returns early when the fragment has no activity, because the inflater comes from it.
     */
    public final void populateMetricsTable() {
        if (getActivity() == null) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        WeekCalendar weekCalendar = new WeekCalendar(binding.linearWeekDays.container, inflater);

        // All seven days are added before any update, so a day with no metrics row stays as addDay
        // left it.
        weekCalendar.addDay(Calendar.MONDAY);
        weekCalendar.addDay(Calendar.TUESDAY);
        weekCalendar.addDay(Calendar.WEDNESDAY);
        weekCalendar.addDay(Calendar.THURSDAY);
        weekCalendar.addDay(Calendar.FRIDAY);
        weekCalendar.addDay(Calendar.SATURDAY);
        weekCalendar.addDay(Calendar.SUNDAY);

        // Rows arrive in the collection's ascending weekday order.
        for (RealmUserMondayMetrics rowMetrics : metricsCollection.getList()) {
            UserMondayMetrics metrics = new UserMondayMetrics(rowMetrics);

            // Dados
            double totalHours = metrics.getTotalHours();
            double workedHours = metrics.getWorkedHours();
            double percentHours = metrics.getPercentHours();
            int day_of_week = metrics.getDay_of_week();

            String percentLabel;
            String workedLabel;

            // Estrutura o texto
            percentLabel = numberFormat.format(percentHours) + "%";
            // For example, 6.5 hours worked of 8 at 81.25 percent gives "81.2%" and "6.5/8h",
            // because the formatter rounds half-even to one digit.
            workedLabel = numberFormat.format(workedHours) + "/" + numberFormat.format(totalHours) + "h";

            weekCalendar.updateDay(metrics.getDate(), percentLabel, workedLabel, day_of_week, percentHours);
        }

        // Days are ordered only after every row has been applied, then drawn once.
        weekCalendar.orderDays();

        weekCalendar.render();
    }

    @Override
    public void setData() { }

    @Override
    public void setUIEvents() {
        // Without a view the binding may already be cleared, so no listener is set.
        if (getView() == null) {
            return;
        }

        // Tapping the close image leaves the screen.
        binding.txtClose.setOnClickListener(v -> {
            goBack(v);
        });
    }

    private void goBack(View v) {
        // Pops the current destination from the NavController found through this fragment's own
        // view.
        NavController controller = Navigation.findNavController(getView());
        controller.popBackStack();
    }

    @Override
    public void successUI(JobEvent resultEvent) {
        // A successful job re-runs the query so that the next update event redraws the screen.
        this.metricsCollection.reexecuteQuery();
    }

    @Override
    public void updateUI() {
        // The user header is filled before the empty check, so it also shows during loading and in
        // the blank state.
        if (user != null && user.isValid()) {
            binding.txtUserName.setText(user.getName());
            ImageUtils.setImageOnView(binding.imgUser, user.getAvatarLargeUrl(), "circular", null, true);
        }

        // Empty collection: the table and the progress section are hidden. A loaded request cache
        // with no rows shows the blank state; otherwise the loading wheel stays up.
        if (metricsCollection.size() == 0) {
            binding.linearWeekDays.container.setVisibility(View.GONE);
            binding.linearProgress.setVisibility(View.GONE);

            if (RunRunitApplication.getInstance().getRequestCache().isLoaded()){
                binding.loadingWheel.setVisibility(View.GONE);
                binding.relativeBlankState.setVisibility(View.VISIBLE);
            } else {
                binding.relativeBlankState.setVisibility(View.GONE);
                binding.loadingWheel.setVisibility(View.VISIBLE);
            }

            return;
        }

        // Non-empty collection: loading and blank views are hidden and the content is shown before
        // the values are filled in.
        binding.loadingWheel.setVisibility(View.GONE);
        binding.relativeBlankState.setVisibility(View.GONE);
        binding.linearWeekDays.container.setVisibility(View.VISIBLE);
        binding.linearProgress.setVisibility(View.VISIBLE);

        // If any row is invalid, the method stops with the containers visible, leaving the labels
        // and table as they were last drawn.
        if (!metricsCollection.areAllValid()) {
            return;
        }

        // Dados
        double totalHours = metricsCollection.getTotalWorkableHours();
        double workedHours = metricsCollection.getTotalWorkedHours();
        double percentHours = metricsCollection.getEfficiency();

        // Estrutura o texto
        binding.txtPercent.setText(numberFormat.format(percentHours) + "%");

        // Progress bar e cor das label de porcentagem de eficiencia
        binding.progress.setProgress((int) percentHours);

        // Colour bands: 80 or more uses the default bar with leaf text, 50 up to below 80 is
        // orange, and below 50 is red. Above 100, the text turns red over the default bar, so
        // 104.3 gives a default bar with red text. The bar itself gets the truncated value, so
        // 79.9 shows as 79.
        if (percentHours >= 80) {
            binding.progress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_monday_metrics));
            binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.leaf));

            if (percentHours > 100) {
                binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.red));
            }
        } else if (percentHours >= 50) {
            binding.progress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_monday_metrics_orange));
            binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.orange));
        } else {
            binding.progress.setProgressDrawable(ContextCompat.getDrawable(ctx, R.drawable.progress_monday_metrics_red));
            binding.txtPercent.setTextColor(ContextCompat.getColor(ctx, R.color.red));
        }

        // Bold and font colour cover the formatted number only, from the index where it first
        // appears in the filled-in string to that index plus its length.
        String workedHoursFormat = numberFormat.format(workedHours);
        String stringWorked = String.format(getString(R.string.monday_metrics_logged_hours), workedHoursFormat);
        int secondPartPosition = stringWorked.indexOf(workedHoursFormat);
        int secondPartPositionEnd = secondPartPosition + workedHoursFormat.length();

        SpannableStringBuilder text = new SpannableStringBuilder(stringWorked);
        text.setSpan(new StyleSpan(Typeface.BOLD), secondPartPosition, secondPartPositionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.font_color)), secondPartPosition, secondPartPositionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtWorkedHoursWeek.setText(text);

        // Same highlighting for the total workable hours label.
        String totalHoursFormat = numberFormat.format(totalHours);
        String stringTotal = String.format(getString(R.string.monday_metrics_total_hours), totalHoursFormat);
        secondPartPosition = stringTotal.indexOf(totalHoursFormat);
        secondPartPositionEnd = secondPartPosition + totalHoursFormat.length();

        text = new SpannableStringBuilder(stringTotal);
        text.setSpan(new StyleSpan(Typeface.BOLD), secondPartPosition, secondPartPositionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.font_color)), secondPartPosition, secondPartPositionEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.txtTotalWorkedHoursWeek.setText(text);

        // The week table is rebuilt after the summary on every full update.
        populateMetricsTable();
    }
}
