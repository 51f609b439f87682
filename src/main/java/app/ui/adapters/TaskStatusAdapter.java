/*
 * Lists task statuses from a TaskStatusQuery, one name per row, and posts a "searchTaskTypeClick"
 * TypedPayload carrying the row's position when a row is tapped. Neither a header nor a footer row
 * is requested.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.realm.RealmTaskStatus;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.TaskStatusQuery;
import app.ui.binding.WizardRowBinding;

import de.greenrobot.event.EventBus;

public class TaskStatusAdapter extends RealmListAdapter<RealmTaskStatus, RecyclerView.ViewHolder> {

    public TaskStatusAdapter(RealmModelList collection) {
        super(collection);
    }

    @Override
    public io.realm.RealmList<RealmTaskStatus> queryItems() {
        // The collection passed to the constructor must be a TaskStatusQuery for this cast to
        // succeed.
        return ((TaskStatusQuery) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        TaskStatusViewHolder vh = (TaskStatusViewHolder)holder;
        final RealmTaskStatus status = getItem(position);
        vh.binding.userName.setText(status.getName());
        // The position is read at click time rather than taken from the bind call, so it stays
        // right after rows move; RecyclerView returns NO_POSITION (-1) for a row that has no
        // adapter position.
        vh.itemView.setOnClickListener(view -> EventBus.getDefault().post(new TypedPayload(vh.getAdapterPosition(), 0, "searchTaskTypeClick")));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new TaskStatusViewHolder(WizardRowBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public boolean hasHeader() {
        // Both extra rows are turned off for this list.
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    public static class TaskStatusViewHolder extends RecyclerView.ViewHolder {

        public WizardRowBinding binding;

        public TaskStatusViewHolder(WizardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
