/*
 * Shows project groups as single-name rows, using the same row layout as the client rows. The
 * collection picks this delegate through isForViewType, creates rows with onCreateViewHolder and
 * fills them in onBindViewHolder. A tap posts "projectGroupClick" with the row position on the
 * default EventBus.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.ProjectGroup;
import com.brivinia.runrunit.model.realm.RealmProjectGroup;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.SimpleSearchRowBinding;

import de.greenrobot.event.EventBus;

public class ProjectGroupAdapter extends EditableAdapter<RealmModelList> {

    public ProjectGroupAdapter(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        // Matches only positions that hold a stored project group.
        return items.getList().get(position) instanceof RealmProjectGroup;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {

        ProjectGroup projectGroup = new ProjectGroup((RealmProjectGroup) items.getList().get(position));

        ProjectGroupViewHolder viewHolder = (ProjectGroupViewHolder) holder;

        // The holder is cast above, but an invalid group returns before any view changes, so the
        // row keeps the name and listener from an earlier bind.
        if (!projectGroup.isValid()){
            return;
        }

        viewHolder.binding.txtName.setText(projectGroup.getName());

        setItemClickListener(viewHolder);
    }

    public final void setItemClickListener(final ProjectGroupViewHolder viewHolder) {
        // The listener is replaced on every bind and reads the position only when clicked, so it
        // follows later changes to the list.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TypedPayload(viewHolder.getAdapterPosition(), 0, "projectGroupClick"));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleSearchRowBinding binding = SimpleSearchRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectGroupViewHolder(binding);
    }

    public static class ProjectGroupViewHolder extends RecyclerView.ViewHolder {

        public SimpleSearchRowBinding binding;

        public ProjectGroupViewHolder(SimpleSearchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
