/*
 * Grid adapter over the same kind of RealmModelList as AttachmentAdapter, showing only each
 * attachment's thumbnail. It loads the thumbnail url with ImageUtils, gives no fallback view, and
 * posts taps through EventBus. Rows whose Realm object is no longer valid are left unbound.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.utils.ImageUtils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.binding.AttachmentGridItemBinding;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

/**
 * A comment's attachments as thumbnails, for a two-column grid (CommentsAdapter uses it when every
 * attachment has a thumbnail). A tap reports "attachmentClick" with the attachment as payload and
 * the position as count, as AttachmentAdapter does.
 */
public class AttachmentGridAdapter extends RealmListAdapter<RealmAttachment, AttachmentGridAdapter.ThumbnailViewHolder> {

    public AttachmentGridAdapter(RealmModelList collection) {
        super(collection);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<RealmAttachment> queryItems() {
        return collection.getList();
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThumbnailViewHolder(AttachmentGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        final RealmAttachment item = getItem(position);
        if (item == null || !item.isValid()) return;

        Attachment attachment = new Attachment(item);
        // The url is used without checking hasThumbnail, since CommentsAdapter picks this grid
        // only when every attachment has a thumbnail.
        ImageUtils.setImageOnView(holder.binding.image, attachment.getThumbnailUrl(), "", null, false);

        holder.binding.getRoot().setOnClickListener(view ->
                EventBus.getDefault().post(new TypedPayload(item, holder.getAdapterPosition(), "attachmentClick")));
    }

    public static class ThumbnailViewHolder extends RecyclerView.ViewHolder {
        public final AttachmentGridItemBinding binding;

        public ThumbnailViewHolder(AttachmentGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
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
