/*
 * Shows the RealmTag list held by a TagQuery as display-only rows, with no header or footer. Each
 * bind refreshes the remove icon through fadeInOrHide and fills the tag name. Tapping a row posts
 * a "tagClick" TypedPayload on the default EventBus that carries the row's adapter position, and
 * subscribers decide what the click does.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.TagQuery;
import app.ui.binding.TagWizardRowBinding;

import com.brivinia.runrunit.model.realm.RealmTag;

import de.greenrobot.event.EventBus;

public class TagAdapter extends RealmListAdapter<RealmTag, RecyclerView.ViewHolder> {

    public TagAdapter(RealmModelList list) {
        super(list);
    }

    @Override
    public io.realm.RealmList<RealmTag> queryItems() {
        // collection must be a TagQuery; any other type throws ClassCastException here.
        return ((TagQuery) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TagViewHolder holder = (TagViewHolder) viewHolder;

        // This runs before the validity check, so it applies to every row, including rows whose
        // tag is invalid.
        fadeInOrHide(holder.getBinding().imgRemove);

        final RealmTag item = getItem(position);

        // A Realm object that is no longer valid cannot be read; returning leaves a reused row
        // showing whatever text it had before.
        if(!item.isValid()) return;

        holder.getBinding().txtTag.setText(item.getName());
        holder.getBinding().txtTag.setEnabled(false);
        holder.getBinding().txtTag.setTextIsSelectable(false);

        viewHolder.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens rather than at bind time, so it follows
            // row moves; it is -1 (RecyclerView.NO_POSITION) if the row is no longer bound.
            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "tagClick"));
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        TagWizardRowBinding binding =
                TagWizardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagViewHolder(binding);
    }

    /**
     * Keeps the row's generated binding so binds skip view lookups.
     */
    public static class TagViewHolder extends RecyclerView.ViewHolder {
        private final TagWizardRowBinding binding;

        public TagViewHolder(TagWizardRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public TagWizardRowBinding getBinding() {
            return binding;
        }
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

    @Override
    public boolean hasHeader() {
        return false;
    }
}
