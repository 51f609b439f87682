/*
 * Lists the members of one team: a header with the team's week figures, one row per user from a
 * Realm-backed collection, and a blank footer. View types map to bindings as in the team list, and
 * onBindViewHolder sends the header to bindHeader and user rows, wrapped as TeamUserMondayMetrics,
 * to bindUserItem. The header reads the TeamMondayMetrics given to the constructor on every bind
 * and has no empty or loading state. Taps are posted on the default EventBus as TypedPayload tags
 * instead of being handled here.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TeamUserMondayMetricsCollection;
import com.brivinia.runrunit.model.TeamMondayMetrics;
import com.brivinia.runrunit.model.helper.TeamUserMondayMetrics;
import com.brivinia.runrunit.model.realm.RealmUserTeamMondayMetrics;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.ui.binding.BlankFooterBinding;
import app.ui.binding.HeaderTeamUserMondayMetricsBinding;
import app.ui.binding.TeamUserMondayMetricsRowBinding;

import java.text.NumberFormat;
import java.util.Calendar;

public class UserMondayMetricsAdapter extends RealmListAdapter<RealmUserTeamMondayMetrics, RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Team figures for the header; unlike the team list's summary, no validity check guards their
     * use.
     */
    public final TeamMondayMetrics teamMetrics;
    /**
     * At most one fractional digit, so 7.5 prints as "7.5" and 8.0 as "8".
     */
    public final NumberFormat hoursFormat;

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TeamUserMondayMetricsRowBinding binding;

        public ItemViewHolder(TeamUserMondayMetricsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final HeaderTeamUserMondayMetricsBinding binding;

        public HeaderViewHolder(HeaderTeamUserMondayMetricsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(BlankFooterBinding binding) {
            super(binding.getRoot());
        }
    }

    /**
     * The collection is kept by the base class and read back in queryItems; the context is
     * app-wide, as in the team list.
     */
    public UserMondayMetricsAdapter(TeamMondayMetrics teamMetrics, TeamUserMondayMetricsCollection collection) {
        super(collection);
        this.context = RunRunitApplication.getAppContext();
        this.teamMetrics = teamMetrics;
        this.hoursFormat = NumberFormat.getNumberInstance();
        this.hoursFormat.setMaximumFractionDigits(1);
    }

    @Override
    public io.realm.RealmList<RealmUserTeamMondayMetrics> queryItems() {
        // The cast holds only because the constructor takes a TeamUserMondayMetricsCollection.
        return ((TeamUserMondayMetricsCollection) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == RowType.HEADER.ordinal()) {
            bindHeader((HeaderViewHolder) viewHolder);
        } else if (getItemViewType(position) == RowType.FOOTER.ordinal()) {
            return;
        } else {
            // Each user row wraps its Realm object so bindUserItem reads plain getters.
            bindUserItem((ItemViewHolder) viewHolder, new TeamUserMondayMetrics(getItem(position)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than header or footer inflates a user row; attachToParent is false
        // because RecyclerView adds the view itself.
        if(viewType == RowType.HEADER.ordinal()) {
            return new HeaderViewHolder(HeaderTeamUserMondayMetricsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else if(viewType == RowType.FOOTER.ordinal()) {
            return new FooterViewHolder(BlankFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            return new ItemViewHolder(TeamUserMondayMetricsRowBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }
    }

    /**
     * Two bars: progressInsystem shows the overall percent as primary progress, while
     * progressInteam shows the in-team percent as secondary progress and takes the colour band.
     */
    public final void bindHeader(HeaderViewHolder viewHolder) {
        double totalHours = teamMetrics.getTotalHours();
        double workedHours = teamMetrics.getWorkedHours();
        double workedInTeam = teamMetrics.getWorkedInTeamHours();
        double percentContratedHours = teamMetrics.getPercentInTeamHours();
        double percentTotalHours = teamMetrics.getPercentHours();

        viewHolder.binding.imgBack.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(viewHolder.getAdapterPosition(), 0, "closeActivity")));

        // Casting drops the fraction, so 64.8 percent draws as 64.
        viewHolder.binding.progressInsystem.setProgress((int) percentTotalHours);

        viewHolder.binding.progressInteam.setSecondaryProgress((int) percentContratedHours);
        // Bands follow the in-team percent: 80 and up is leaf, 50 up to 80 is orange, and below 50
        // is red. The same band colours the background of imgPercentInteam.
        if(percentContratedHours >= 80){
            viewHolder.binding.progressInteam.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_user_monday_metrics));
            viewHolder.binding.imgPercentInteam.setBackgroundResource(R.drawable.rounded_leaf);
        }
        else if(percentContratedHours >= 50){
            viewHolder.binding.progressInteam.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_user_monday_metrics_orange));
            viewHolder.binding.imgPercentInteam.setBackgroundResource(R.drawable.rounded_orange);
        }
        else {
            viewHolder.binding.progressInteam.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_user_monday_metrics_red));
            viewHolder.binding.imgPercentInteam.setBackgroundResource(R.drawable.rounded_red);
        }

        viewHolder.binding.txtTitle.setText(teamMetrics.getTeamName());
        // Worked hours overall and in the team both use the info_hours label, and both lines pair
        // them with the same totalHours.
        viewHolder.binding.txtPercentInsystem.setText(String.format(context.getString(R.string.info_hours), hoursFormat.format(workedHours)));
        viewHolder.binding.txtPercentInteam.setText(String.format(context.getString(R.string.monday_metrics_total_hours), hoursFormat.format(totalHours)));

        viewHolder.binding.txtPercentTotalSystem.setText(String.format(context.getString(R.string.info_hours), hoursFormat.format(workedInTeam)));
        viewHolder.binding.txtPercentTotal.setText(String.format(context.getString(R.string.monday_metrics_total_hours), hoursFormat.format(totalHours)));

        // The period covers seven days including today: on the 10th it reads from the 4th to the
        // 10th.
        Calendar final_date = Calendar.getInstance();

        // Six days before today
        Calendar begin_date = Calendar.getInstance();
        begin_date.add(Calendar.DAY_OF_MONTH, -6);

        viewHolder.binding.txtDays.setText(context.getString(R.string.monday_metrics_period, Utils.formatShortDate(begin_date), Utils.formatShortDate(final_date)));

        // Team id 0 hides the play button; the listener below is attached either way.
        if(teamMetrics.getTeamId() == 0){
            viewHolder.binding.btnPlay.setVisibility(View.GONE);
        }
        viewHolder.binding.btnPlay.setOnClickListener(v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload(viewHolder.getAdapterPosition(), 0, "btnPlay")));
    }

    /**
     * A missing or invalid user leaves name and avatar as they were, but the hour figures are
     * still bound.
     */
    public final void bindUserItem(ItemViewHolder viewHolder, TeamUserMondayMetrics userHours) {
        if (userHours.getUser() != null && userHours.getUser().isValid()) {
            viewHolder.binding.titleText.setText(userHours.getUser().getName());
            ImageUtils.setImageOnView(viewHolder.binding.userImage, userHours.getUser().getAvatarLargeUrl(), "circular", null, true);
        }

        double totalHours = userHours.getTotalHours();
        double workedHours = userHours.getWorkedHoursOnTeam();
        // percentHoursUser drives primary progress; the team percent drives secondary progress,
        // the label and the colour band.
        double percentHoursUser = userHours.getPercentHours();
        double percentPercentHours = userHours.getPercentTeamHours();

        viewHolder.binding.percentText.setText(hoursFormat.format(percentPercentHours) +"%");

        viewHolder.binding.progressBar.setProgress((int) percentHoursUser);
        viewHolder.binding.progressBar.setSecondaryProgress((int) percentPercentHours);

        // 85 gives a leaf bar and leaf text, 120 keeps the leaf bar with red text, 60 gives orange
        // and 30 gives red.
        if(percentPercentHours >= 80){
            viewHolder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progress_user_monday_metrics));
            viewHolder.binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.leaf));
            if(percentPercentHours>100){
                viewHolder.binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.red));
            }
        }
        else if(percentPercentHours >= 50){
            viewHolder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progress_user_monday_metrics_orange));
            viewHolder.binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.orange));
        }else {
            viewHolder.binding.progressBar.setProgressDrawable(ContextCompat.getDrawable(context,R.drawable.progress_user_monday_metrics_red));
            viewHolder.binding.percentText.setTextColor(ContextCompat.getColor(context, R.color.red));
        }

        // Fills worked hours on this team, then the user's total, e.g. 7.5 and 40.
        viewHolder.binding.workedHoursText.setText( String.format(context.getString(R.string.monday_metrics_total_hours_of), hoursFormat.format(workedHours), hoursFormat.format(totalHours)));
        // Uses the same tag as the team list; the position is read when the tap happens.
        viewHolder.itemView.setOnClickListener( v -> de.greenrobot.event.EventBus.getDefault().post( new TypedPayload( viewHolder.getAdapterPosition(), 0, "teamMondayMetricsClick")));
    }

    /**
     * Both flags are fixed true, so header and footer rows exist even with no users.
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
