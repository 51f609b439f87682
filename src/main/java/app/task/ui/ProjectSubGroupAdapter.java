/*
 * Shows project sub-groups as single-name rows with the shared search-row layout. Selection
 * through isForViewType, row creation and binding follow the same path as the group rows. A tap
 * posts a "projectGroupClick" payload, the same name the group rows use, with the row position on
 * the default EventBus.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.ProjectSubGroup;
import com.brivinia.runrunit.model.realm.RealmProjectSubGroup;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.SimpleSearchRowBinding;

import de.greenrobot.event.EventBus;

public class ProjectSubGroupAdapter extends EditableAdapter<RealmModelList> {

    public ProjectSubGroupAdapter(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        // Matches only positions that hold a stored project sub-group.
        return items.getList().get(position) instanceof RealmProjectSubGroup;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {

        ProjectSubGroup projectSubGroup = new ProjectSubGroup((RealmProjectSubGroup) items.getList().get(position));

        ProjectSubGroupViewHolder viewHolder = (ProjectSubGroupViewHolder) holder;

        // An invalid sub-group returns before any view is set, so the row keeps its earlier name
        // and listener.
        if (!projectSubGroup.isValid()){
            return;
        }

        viewHolder.binding.txtName.setText(projectSubGroup.getName());

        setItemClickListener(viewHolder);
    }

    public final void setItemClickListener(final ProjectSubGroupViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener((View v) -> {
            // Subscribers to "projectGroupClick" receive these taps as well. The payload carries
            // only the position and the name, nothing that marks the row as a sub-group.
            EventBus.getDefault().post(new TypedPayload(viewHolder.getAdapterPosition(), 0, "projectGroupClick"));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleSearchRowBinding binding = SimpleSearchRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProjectSubGroupViewHolder(binding);
    }

    public static class ProjectSubGroupViewHolder extends RecyclerView.ViewHolder {

        public SimpleSearchRowBinding binding;

        public ProjectSubGroupViewHolder(SimpleSearchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
