/*
 * RecyclerView adapter for a RealmModelList of attachments, built on RealmListAdapter. queryItems
 * hands the collection's list to the base class. The base class's reload and toggleShowing are
 * exposed as refreshItems and toggleEditMode. onBindViewHolder fills each row and sends taps
 * through EventBus.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.model.Attachment;
import com.brivinia.runrunit.model.realm.RealmAttachment;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.ui.binding.AttachmentAdapterListItemBinding;

import de.greenrobot.event.EventBus;
import io.realm.RealmList;

/**
 * One row per attachment: its thumbnail (or its extension when it has none), its name and who
 * uploaded it when. textColor tints the texts to match the background the list sits on. A tap
 * reports "attachmentClick" and the remove icon, shown while editing, reports "attachmentRemove",
 * both with the attachment as payload and the row position as count.
 */
public class AttachmentAdapter extends RealmListAdapter<RealmAttachment, RecyclerView.ViewHolder> {

    @ColorRes
    private final int textColor;

    public AttachmentAdapter(RealmModelList collection, @ColorRes int textColor) {
        super(collection);
        this.textColor = textColor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public RealmList<RealmAttachment> queryItems() {
        // The unchecked return relies on the collection holding RealmAttachment items.
        return collection.getList();
    }

    public void refreshItems() {
        reload();
    }

    public void toggleEditMode() {
        // onBindViewHolder applies the toggled state to each row's remove icon through showOrGone.
        toggleShowing();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AttachmentAdapterListItemBinding binding =
                AttachmentAdapterListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AttachmentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AttachmentAdapterListItemBinding binding = ((AttachmentViewHolder) viewHolder).binding;
        Context context = binding.getRoot().getContext();

        // This runs before the validity check, so a recycled row's remove icon matches the current
        // mode even when its item is gone.
        showOrGone(binding.remove);

        final RealmAttachment item = getItem(position);
        // Reading fields of a deleted Realm object would throw, so binding stops here for such
        // items.
        if (item == null || !item.isValid()) return;

        Attachment attachment = new Attachment(item);
        int color = ContextCompat.getColor(context, textColor);

        binding.fileName.setText(attachment.getTruncatedName(true, context));
        binding.fileName.setTextColor(color);

        // Placeholders (deleted or not yet uploaded files) have no uploader to show.
        if (Utils.isEmptyOrNull(attachment.getUploaderName())) {
            binding.uploadInfo.setVisibility(View.GONE);
        } else {
            binding.uploadInfo.setVisibility(View.VISIBLE);
            binding.uploadInfo.setText(attachment.getUploadInfo());
            binding.uploadInfo.setTextColor(color);
        }

        binding.extension.setText(attachment.getExtension());
        binding.extensionContainer.setBackgroundResource(attachment.getDrawableExtensionDrawable());
        // A recycled row is reset here, with the thumbnail shown and the extension box hidden,
        // before ImageUtils decides which one stays visible.
        binding.thumbnail.setVisibility(View.VISIBLE);
        binding.extensionContainer.setVisibility(View.GONE);
        // Without a thumbnail the extension box is shown instead, and also when loading it fails.
        ImageUtils.setImageOnView(binding.thumbnail, attachment.hasThumbnail() ? attachment.getThumbnailUrl() : null,
                "", binding.extensionContainer, true);

        binding.getRoot().setOnClickListener(view ->
                EventBus.getDefault().post(new TypedPayload(item, viewHolder.getAdapterPosition(), "attachmentClick")));
        binding.remove.setOnClickListener(view ->
                EventBus.getDefault().post(new TypedPayload(item, viewHolder.getAdapterPosition(), "attachmentRemove")));
    }

    public static class AttachmentViewHolder extends RecyclerView.ViewHolder {
        public final AttachmentAdapterListItemBinding binding;

        public AttachmentViewHolder(AttachmentAdapterListItemBinding binding) {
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
