/*
 * Shows the RealmTag list held by a TagQuery as rows that act only through their remove icon, with
 * no header or footer. Each bind refreshes that icon through fadeInOrHide, hides the name view
 * when the name is empty or null, and wires the icon. Tapping the icon posts a "tagRemove"
 * TypedPayload with the row's adapter position on the default EventBus; the row itself has no
 * click listener here.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.collections.TagQuery;
import app.ui.binding.TagWizardRowBinding;

import com.brivinia.runrunit.model.realm.RealmTag;
import com.brivinia.runrunit.utils.Utils;

import de.greenrobot.event.EventBus;

public class TagRemoveAdapter extends RealmListAdapter<RealmTag, RecyclerView.ViewHolder> {

    public TagRemoveAdapter(RealmModelList list) {
        super(list);
    }

    @Override
    public io.realm.RealmList<RealmTag> queryItems() {
        // collection must be a TagQuery; any other type throws ClassCastException here.
        return ((TagQuery) collection).getList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        TagRemoveViewHolder holder = (TagRemoveViewHolder) viewHolder;

        fadeInOrHide(holder.getBinding().imgRemove);

        final RealmTag item = getItem(position);

        // Invalid Realm objects cannot be read; returning early also leaves the name view's
        // visibility from the row's previous use.
        if(!item.isValid()) return;

        // GONE, unlike INVISIBLE, removes the empty text view from the layout so it takes no
        // space.
        holder.getBinding().txtTag.setVisibility(Utils.isEmptyOrNull(item.getName()) ? View.GONE : View.VISIBLE);
        holder.getBinding().txtTag.setText(item.getName());
        holder.getBinding().txtTag.setEnabled(false);
        holder.getBinding().txtTag.setTextIsSelectable(false);

        holder.getBinding().imgRemove.setOnClickListener(view -> {
            // The position is read at tap time, so it matches the row's current place; it is -1 if
            // the row has been removed.
            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "tagRemove"));
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        TagWizardRowBinding binding =
                TagWizardRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TagRemoveViewHolder(binding);
    }

    /**
     * Keeps the row's generated binding so binds skip view lookups.
     */
    public static class TagRemoveViewHolder extends RecyclerView.ViewHolder {
        private final TagWizardRowBinding binding;

        public TagRemoveViewHolder(TagWizardRowBinding binding) {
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
