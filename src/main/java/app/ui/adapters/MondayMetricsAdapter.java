/*
 * Fills a RecyclerView with one header, one row per team metric from a Realm-backed collection,
 * and a blank footer. onCreateViewHolder inflates a binding by view type, and onBindViewHolder
 * dispatches to bindHeader or bindItem by the same RowType ordinals. The header summarises the
 * week for all teams from the shared summary object, but first asks updateEmptyState whether to
 * show a loading or blank state instead of numbers. Both row kinds colour progress and percent by
 * the same bands (80 and up, 50 up to 80, below 50). Every tap is posted on the default EventBus
 * as a TypedPayload with a string tag rather than handled here.
 */
package app.ui.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TeamMondayMetricsCollection;
import com.brivinia.runrunit.model.TeamMondayMetrics;
import com.brivinia.runrunit.model.TeamMondayMetricsSummary;
import com.brivinia.runrunit.model.realm.RealmTeamMondayMetrics;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.ui.binding.BlankFooterBinding;
import app.ui.binding.HeaderTeamMondayMetricsBinding;
import app.ui.binding.TeamMondayMetricsRowBinding;

import java.text.NumberFormat;
import java.util.Calendar;

public class MondayMetricsAdapter extends RealmListAdapter<RealmTeamMondayMetrics, RecyclerView.ViewHolder> {

    /**
     * Header data used by every header bind; its getters are read on each bind, so new values show
     * once the header is rebound.
     */
    public final TeamMondayMetricsSummary summary;
    /**
     * Application context from RunRunitApplication, used for strings, colours and drawables, so
     * the adapter holds no activity or view context.
     */
    public final Context context;
    /**
     * Prints at most one fractional digit, so 37.5 shows as "37.5" and 40.0 as "40"; grouping and
     * decimal mark follow the default locale.
     */
    public final NumberFormat hoursFormat;

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final HeaderTeamMondayMetricsBinding binding;

        public HeaderViewHolder(HeaderTeamMondayMetricsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(BlankFooterBinding binding) {
            super(binding.getRoot());
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TeamMondayMetricsRowBinding binding;

        public ItemViewHolder(TeamMondayMetricsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The collection goes to the base class and is read back through queryItems; the summary feeds
     * only the header.
     */
    public MondayMetricsAdapter(TeamMondayMetricsSummary summary, TeamMondayMetricsCollection collection) {
        super(collection);
        this.summary = summary;
        this.context = RunRunitApplication.getAppContext();
        this.hoursFormat = NumberFormat.getNumberInstance();
        this.hoursFormat.setMaximumFractionDigits(1);
    }

    @Override
    public io.realm.RealmList<RealmTeamMondayMetrics> queryItems() {
        // The cast holds only because the constructor accepts a TeamMondayMetricsCollection; this
        // RealmList backs the team rows.
        return ((TeamMondayMetricsCollection) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == RowType.HEADER.ordinal()) {
            // An invalid summary leaves the header as it was inflated or last bound.
            if (summary.isValid()) {
                bindHeader((HeaderViewHolder) viewHolder);
            }
        } else if (getItemViewType(position) == RowType.FOOTER.ordinal()) {
            return;
        } else {
            // Each team row wraps its Realm object in a TeamMondayMetrics, so bindItem reads plain
            // getters.
            bindItem((ItemViewHolder) viewHolder, new TeamMondayMetrics(getItem(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type that is neither header nor footer gets a team row layout; attachToParent
        // is false because RecyclerView adds the view itself.
        if(viewType == RowType.HEADER.ordinal()) {
            return new HeaderViewHolder(
                    HeaderTeamMondayMetricsBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false));
        } else if(viewType == RowType.FOOTER.ordinal()) {
            return new FooterViewHolder(
                    BlankFooterBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false));
        } else {
            return new ItemViewHolder(
                    TeamMondayMetricsRowBinding.inflate(
                            LayoutInflater.from(viewGroup.getContext()),
                            viewGroup,
                            false));
        }
    }

    /**
     * Listeners are set before the empty-state check so back and play still respond while the
     * header shows a loading or blank state.
     */
    public final void bindHeader(HeaderViewHolder viewHolder) {
        viewHolder.binding.imgBack.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(0, 0, "closeActivity")));
        viewHolder.binding.btnPlay.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(0, 0, "btnPlay")));
        viewHolder.binding.btnHelp.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(0, 0, "btnHelp")));

        // A true result means loading or blank content is showing, so the hour figures below are
        // skipped.
        if(updateEmptyState(viewHolder)){
            return;
        }

        int totalHours = summary.getTotalHours();
        int workedHours = summary.getWorkedHours();
        int percentHours = summary.getPercentHours();

        viewHolder.binding.txtPercent.setText(percentHours+"%");

        // The same whole-number percent drives both the label and the ring's secondary progress.
        viewHolder.binding.progress.setSecondaryProgress(percentHours);

        // Bands by percent: 85 gives the leaf ring and leaf text, 120 keeps the leaf ring but
        // turns the text red, 60 gives orange and 30 gives red.
        if(percentHours >= 80){
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.ring_progress_leaf_thicker));
            viewHolder.binding.txtPercent.setTextColor(ContextCompat.getColor(context, R.color.leaf));
            if(percentHours>100){
                viewHolder.binding.txtPercent.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }else if(percentHours >= 50){
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.ring_progress_orange_thicker));
            viewHolder.binding.txtPercent.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }else{
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.ring_progress_red_thicker));
            viewHolder.binding.txtPercent.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        String workedHoursStr = String.valueOf(workedHours);
        String wokedHoursLbl = String.format(context.getString(R.string.monday_metrics_logged_hours), workedHoursStr);
        // The bold, font-coloured span covers the first place the hour digits appear in the
        // formatted label; for 12 hours it spans the two characters "12".
        int start = wokedHoursLbl.indexOf(workedHoursStr);
        int finish = start + workedHoursStr.length();
        SpannableStringBuilder str = new SpannableStringBuilder(wokedHoursLbl);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.binding.txtWorkedHoursWeek.setText(str);

        // Same styling for the total, using the total-hours label string.
        String totalHoursStr = String.valueOf(totalHours);
        String totalHoursLbl = String.format(context.getString(R.string.monday_metrics_total_hours), totalHoursStr);
        start = totalHoursLbl.indexOf(totalHoursStr);
        finish = start + totalHoursStr.length();
        str = new SpannableStringBuilder(totalHoursLbl);
        str.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.font_color)), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.binding.txtWorkedTotalHoursWeek.setText(str);
    }

    /**
     * Two percentages per team: percentHours feeds the primary progress and systemPercentText,
     * while percentInTeamHours feeds the secondary progress, percentText and the colour band.
     */
    public final void bindItem(ItemViewHolder viewHolder, TeamMondayMetrics item) {
        double totalHours = item.getTotalHours();
        double percentInTeamHours = item.getPercentInTeamHours();
        double percentHours = item.getPercentHours();

        viewHolder.binding.titleText.setText( item.getTeamName());

        // The system figure and its icon show only when the overall percent is above the in-team
        // percent; with 70 in team and 90 overall they appear, with 90 and 70 they are gone.
        if(percentInTeamHours >= percentHours){
            viewHolder.binding.systemPercentImage.setVisibility(View.GONE);
            viewHolder.binding.systemPercentText.setVisibility(View.GONE);
        }else{
            viewHolder.binding.systemPercentImage.setVisibility(View.VISIBLE);
            viewHolder.binding.systemPercentText.setVisibility(View.VISIBLE);
        }

        viewHolder.binding.percentText.setText( hoursFormat.format(percentInTeamHours) +"%");
        viewHolder.binding.systemPercentText.setText( hoursFormat.format(percentHours) +"%");

        // Casting drops the fraction, so 79.9 draws as 79 while the band below still picks orange
        // from the unrounded value.
        viewHolder.binding.progress.setProgress((int) percentHours);
        viewHolder.binding.progress.setSecondaryProgress((int) percentInTeamHours);

        // Text is set red only above 100; at exactly 100 or below, the colour stays as it was.
        if (percentHours > 100) {
            viewHolder.binding.systemPercentText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }
        if(percentInTeamHours > 100){
            viewHolder.binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }


        if(percentInTeamHours >= 80){
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progress_user_monday_metrics));
            viewHolder.binding.percentImage.setBackgroundResource(R.drawable.rounded_leaf);
        }
        else if(percentInTeamHours >= 50){
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progress_user_monday_metrics_orange));
            viewHolder.binding.percentImage.setBackgroundResource(R.drawable.rounded_orange);
        }
        else {
            viewHolder.binding.progress.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progress_user_monday_metrics_red));
            viewHolder.binding.percentImage.setBackgroundResource(R.drawable.rounded_red);
        }

        // The total-hours label is reused here with the one-digit format, e.g. 37.5 hours gives
        // "37.5".
        String availableHoursStr = hoursFormat.format(totalHours);
        viewHolder.binding.availableHoursText.setText( String.format(context.getString(R.string.monday_metrics_total_hours),availableHoursStr) );

        // getAdapterPosition is read when the tap happens, not at bind time, so the payload
        // follows rows that moved since binding.
        viewHolder.itemView.setOnClickListener( v -> {
            de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(viewHolder.getAdapterPosition(), 0, "teamMondayMetricsClick"));
        });
    }

    /**
     * Picks among three header states and returns true for the first two: a blank state when the
     * summary is updated with no teams, a loading wheel when it is not yet updated, the app is
     * online and there are no teams, and the normal figures otherwise. Offline with nothing loaded
     * falls into the normal branch.
     */
    public final boolean updateEmptyState(HeaderViewHolder viewHolder) {
            // Offline mode is read from the request cache on every header bind.
            boolean offlineMode = RunRunitApplication.getInstance().getRequestCache().isOfflineMode();
            boolean shouldShowEmptyState = false;

        if(summary.isUpdated() && !summary.hasTeams()) {
            viewHolder.binding.loadingWheel.setVisibility(View.GONE);
            viewHolder.binding.relativeBlankState.setVisibility(View.VISIBLE);
            viewHolder.binding.txtTitle.setText(R.string.monday_metrics_admin_blank_state);
            shouldShowEmptyState = true;
        } else if(!summary.isUpdated() && !offlineMode && !summary.hasTeams()) {
            viewHolder.binding.loadingWheel.setVisibility(View.VISIBLE);
            shouldShowEmptyState = true;
        }

        // INVISIBLE rather than GONE keeps these views' space, so the header layout does not shift
        // between states.
        if(shouldShowEmptyState){
            viewHolder.binding.percentTotal.setVisibility(View.INVISIBLE);
            viewHolder.binding.txtWorkedHoursWeek.setVisibility(View.INVISIBLE);
            viewHolder.binding.txtWorkedTotalHoursWeek.setVisibility(View.INVISIBLE);
            viewHolder.binding.separator.setVisibility(View.INVISIBLE);
            viewHolder.binding.lblTeams.setVisibility(View.INVISIBLE);
            viewHolder.binding.btnHelp.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.binding.percentTotal.setVisibility(View.VISIBLE);
            viewHolder.binding.txtWorkedHoursWeek.setVisibility(View.VISIBLE);
            viewHolder.binding.txtWorkedTotalHoursWeek.setVisibility(View.VISIBLE);
            viewHolder.binding.separator.setVisibility(View.VISIBLE);
            viewHolder.binding.lblTeams.setVisibility(View.VISIBLE);
            viewHolder.binding.loadingWheel.setVisibility(View.INVISIBLE);
            viewHolder.binding.btnHelp.setVisibility(View.VISIBLE);

            // The period label covers seven days including today: on the 10th it reads from the
            // 4th to the 10th.
            Calendar final_date = Calendar.getInstance();

            // Six days before today
            Calendar begin_date = Calendar.getInstance();
            begin_date.add(Calendar.DAY_OF_MONTH, -6);
            final_date.add(Calendar.DAY_OF_MONTH, 0);

            viewHolder.binding.txtTitle.setText(context.getString(R.string.monday_metrics_period, Utils.formatShortDate(begin_date), Utils.formatShortDate(final_date)));
        }

        return shouldShowEmptyState;
    }

    /**
     * Both flags are fixed true, so the header and footer rows exist even when the collection is
     * empty, which lets the header show its loading or blank state.
     */
    @Override
    public boolean hasHeader() {
        return true;
    }

    @Override
    public boolean hasFooter() {
        return true;
    }
}
