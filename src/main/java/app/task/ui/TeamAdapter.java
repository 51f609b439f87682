/*
 * Binds RealmTeam elements of a RealmModelList into simple search rows that show the team name. A
 * tap on a row posts a "teamClick" TypedPayload with the adapter position on the default EventBus.
 * One layout is used whatever viewType is passed.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.Team;
import com.brivinia.runrunit.model.realm.RealmTeam;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.SimpleSearchRowBinding;

import de.greenrobot.event.EventBus;

public class TeamAdapter extends EditableAdapter<RealmModelList> {

    public TeamAdapter(
            Context context,
            CollectionAdapter.ViewType viewType) {
        super(context, viewType);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        // list.get is unchecked, so position must lie within the list.
        return items.getList().get(position) instanceof RealmTeam;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TeamViewHolder(SimpleSearchRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(
            @NonNull RealmModelList items,
            int position,
            @NonNull RecyclerView.ViewHolder holder) {

        // The cast is unchecked, and an invalid team returns before the name or the click listener
        // are set.
        Team team = new Team((RealmTeam) items.getList().get(position));
        if (!team.isValid()) {
            return;
        }

        ((TeamViewHolder) holder).binding.txtName.setText(team.getName());
        setItemClickListener((TeamViewHolder) holder);
    }

    public final void setItemClickListener(TeamViewHolder holder) {
        // The position is read when the click happens, not at bind time, so it reflects moves made
        // after binding.
        holder.itemView.setOnClickListener(v -> EventBus.getDefault()
                .post(new TypedPayload(
                        holder.getAdapterPosition(), 0, "teamClick")));
    }

    public static class TeamViewHolder extends RecyclerView.ViewHolder {

        public SimpleSearchRowBinding binding;

        public TeamViewHolder(SimpleSearchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
