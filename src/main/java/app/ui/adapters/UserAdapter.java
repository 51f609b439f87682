/*
 * Shows the users of a RealmModelList as avatar-only rows, with no header or footer. A row tap
 * posts a TypedPayload on the default EventBus, carrying the row's current adapter position and
 * the involvedUserClick action. Whichever subscriber handles that event decides the response.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.ImageUtils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.binding.InvolvedUserRowBinding;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

public class UserAdapter extends RealmListAdapter<RealmUser, RecyclerView.ViewHolder> {

    public static class UserHolder extends RecyclerView.ViewHolder {

        public InvolvedUserRowBinding binding;
        public UserHolder(InvolvedUserRowBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public UserAdapter(RealmModelList _collection) {
        super(_collection);
    }

    @Override
    public RealmList<RealmUser> queryItems() {
        // Runs from the base constructor, so it may depend only on collection.
        return collection.getList();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserHolder userHolder = (UserHolder) holder;

        // With no header or footer, every bound position maps directly to a list index.
        RealmUser model = getItem(position);

        ImageUtils.setImageOnView(userHolder.binding.imgInvolved, model.getAvatarLargeUrl(), "circular", null, true);

        // The position is read at tap time, so the event matches the row's current place even
        // after items move.
        userHolder.itemView.setOnClickListener(view -> EventBus.getDefault().post(new TypedPayload(userHolder.getAdapterPosition(), 0, "involvedUserClick")));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView attaches the row itself.
        return new UserHolder(InvolvedUserRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public boolean hasHeader() {
        return false;
    }

    @Override
    public boolean hasFooter() {
        return false;
    }

}
