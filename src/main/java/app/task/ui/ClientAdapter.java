/*
 * Shows client records as single-name rows in a list that mixes several item kinds. The hosting
 * collection asks isForViewType to pick this delegate, calls onCreateViewHolder to make a row and
 * onBindViewHolder to fill it. A tap on the row then posts a "clientClick" payload with the row's
 * position on the default EventBus.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.Client;
import com.brivinia.runrunit.model.realm.RealmClient;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.SimpleSearchRowBinding;

import de.greenrobot.event.EventBus;

public class ClientAdapter extends EditableAdapter<RealmModelList> {

    public ClientAdapter(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        // Claims a position only when the list element there is a stored client, so each delegate
        // in this package matches its own element class.
        return items.getList().get(position) instanceof RealmClient;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {

        Client client = new Client((RealmClient) items.getList().get(position));

        // An invalid record leaves the holder as an earlier bind left it, including its text and
        // click listener.
        if (!client.isValid()){
            return;
        }

        ClientViewHolder viewHolder = (ClientViewHolder) holder;

        viewHolder.binding.txtName.setText(client.getName());

        setItemClickListener(viewHolder);
    }

    public final void setItemClickListener(final ClientViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener((View v) -> {
            // The position is read when the row is clicked, not when it was bound, so it reflects
            // inserts or removals made after binding.
            EventBus.getDefault().post(new TypedPayload(viewHolder.getAdapterPosition(), 0, "clientClick"));
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleSearchRowBinding binding = SimpleSearchRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ClientViewHolder(binding);
    }

    public static class ClientViewHolder extends RecyclerView.ViewHolder {

        public SimpleSearchRowBinding binding;

        public ClientViewHolder(SimpleSearchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
