/*
 * Shows manual time entries as rows with a signed duration, date, worker, team and status. Binding
 * reads the signed-in user's id from the session. Only that user's own entries get a remove
 * button, driven by the inherited editing switch, while other entries have it GONE. Tapping the
 * button posts "deleteWorkedTime" with the row position on the default EventBus.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.ManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmManualWorkPeriod;
import com.brivinia.runrunit.model.realm.RealmTaskStatus;
import com.brivinia.runrunit.model.realm.RealmTeam;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.RowWorkedTimeBinding;

import de.greenrobot.event.EventBus;

public class ManualWorkPeriodAdapter extends EditableAdapter<RealmModelList> {

    /**
     * Hides the inherited public field of the same name; the constructor sets both to the same
     * Context.
     */
    public final Context context;

    public ManualWorkPeriodAdapter(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
        this.context = context;
    }

    /**
     * Falls back to a localized "no status" string when the entry has no status; getTeamName does
     * the same when the team is missing.
     */
    public final String getStatusName(ManualWorkPeriod period) {
        RealmTaskStatus status = period.getStatus();
        return status != null ? status.getName() : context.getString(R.string.taskdetaildescription_nostatus);
    }

    public final String getTeamName(ManualWorkPeriod period) {
        RealmTeam team = period.getTeam();
        return team != null ? team.getName() : context.getString(R.string.no_team);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        return items.getList().get(position) instanceof RealmManualWorkPeriod;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {

        ManualWorkPeriod period = new ManualWorkPeriod((RealmManualWorkPeriod) items.getList().get(position));

        // An invalid entry returns before touching the holder, so the row keeps what an earlier
        // bind set.
        if (!period.isValid()){
            return;
        }

        ManualWorkPeriodViewHolder viewHolder = (ManualWorkPeriodViewHolder) holder;
        String userId = Session.getInstance().getUserNewInstance().getId();

        // The entry's user id is on the left of equals, so a null id there throws instead of
        // counting as a mismatch.
        if (period.getUserId().equals(userId)) {
            showRemoveButton(viewHolder.binding.removeButton);
        } else {
            // GONE, unlike the INVISIBLE used in showRemoveButton, also removes the button's space
            // from the row.
            viewHolder.binding.removeButton.setVisibility(View.GONE);
        }

        long seconds = period.getSeconds();
        String signal;
        // Positive durations are green with "+". Zero and negative durations take the else branch
        // and show red with "-".
        if (seconds > 0) {
            viewHolder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.dark_leaf));
            signal = "+";
        } else {
            viewHolder.binding.timeText.setTextColor(ContextCompat.getColor(context, R.color.dark_red));
            signal = "-";
        }
        // The sign is carried by the prefix, so the value is made positive before formatting. For
        // example, -5400 becomes "-" followed by the formatted 5400 seconds.
        seconds = seconds < 0 ? seconds * -1 : seconds;
        String time = signal + Utils.getInstance().secondsToHours(seconds);
        viewHolder.binding.timeText.setText(time);

        viewHolder.binding.dateText.setText(Utils.formatShortDate(period.getDateToApply()));
        viewHolder.binding.userNameText.setText(period.getWorkerName());
        viewHolder.binding.teamText.setText(getTeamName(period));
        viewHolder.binding.statusText.setText(getStatusName(period));

        setDeleteClickListener(viewHolder);
    }

    public final void setDeleteClickListener(final ManualWorkPeriodViewHolder viewHolder) {
        viewHolder.binding.removeButton.setOnClickListener((View v) -> {
            EventBus.getDefault().post(new TypedPayload(viewHolder.getAdapterPosition(), 0, "deleteWorkedTime"));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        RowWorkedTimeBinding binding = RowWorkedTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ManualWorkPeriodViewHolder(binding);
    }

    public static class ManualWorkPeriodViewHolder extends RecyclerView.ViewHolder {

        public RowWorkedTimeBinding binding;

        public ManualWorkPeriodViewHolder(RowWorkedTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
