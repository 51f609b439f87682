/*
 * Shows notifications as rows whose background, icon and subtitle come from a NotificationRedirect
 * built from each notification. Binding fills the title, message and date, then bindMessage sets
 * the subtitle and bindIcon sets the type icon or a commenter's avatar. A tap marks an unread
 * notification read and saves it, then posts "notificationClick" with the row position on the
 * default EventBus.
 */
package app.task.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.model.Notification;
import com.brivinia.runrunit.model.realm.RealmNotification;
import com.brivinia.runrunit.utils.ImageUtils;

import app.TypedPayload;
import app.collections.RealmModelList;
import app.notification.redirect.NotificationRedirect;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.NotificationRowBinding;

import de.greenrobot.event.EventBus;

public class NotificationAdapter extends EditableAdapter<RealmModelList> {

    public NotificationAdapter(Context context, CollectionAdapter.ViewType viewType) {
        super(context, viewType);
    }

    @Override
    public boolean isForViewType(@NonNull RealmModelList items, int position) {
        return items.getList().get(position) instanceof RealmNotification;
    }

    @Override
    public void onBindViewHolder(@NonNull RealmModelList items, int position, @NonNull RecyclerView.ViewHolder holder) {

        NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

        Notification notification = new Notification((RealmNotification) items.getList().get(position));

        // An invalid notification leaves the row as an earlier bind left it.
        if (!notification.isValid()){
            return;
        }

        NotificationRedirect redirect = new NotificationRedirect(notification);

        viewHolder.binding.container.setBackgroundColor(redirect.getReadColor(RunRunitApplication.getAppContext()));
        viewHolder.binding.titleText.setText(notification.getTitle());

        try {
            // A null or empty message clears the text. Otherwise newline characters are removed,
            // so "a\nb" shows as "ab". Any exception raised on the way also clears the text.
            if (notification.getMessage() != null && notification.getMessage().length() > 0) {
                viewHolder.binding.messageText.setText(notification.getMessage().replaceAll("[\n]", ""));
            } else {
                viewHolder.binding.messageText.setText("");
            }
        } catch (Exception e) {
            viewHolder.binding.messageText.setText("");
        }
        viewHolder.binding.dateText.setText(notification.getFormattedDate());
        viewHolder.binding.infoText.setText("");

        bindMessage(notification, viewHolder);

        bindIcon(notification, viewHolder);

        setReadClickListener(notification, viewHolder);
    }

    public final void setReadClickListener(Notification notification, final NotificationViewHolder repositoryViewHolder) {
        repositoryViewHolder.itemView.setOnClickListener((View v) -> {
            // Only an unread notification is written, so repeated taps do not save it again.
            if (!notification.isRead()) {
                notification.setRead(true);
                notification.save();
            }
            // Uses the layout position, unlike the other adapters here, which use the adapter
            // position. Both are read at click time.
            EventBus.getDefault().post(new TypedPayload(repositoryViewHolder.getLayoutPosition(), 0, "notificationClick"));
        });
    }

    public final void bindIcon(Notification notification, final NotificationViewHolder repositoryViewHolder) {
        NotificationRedirect redirect = new NotificationRedirect(notification);
        Drawable iconDrawable = redirect.getIconDrawable(RunRunitApplication.getAppContext());
        int backgroundId = redirect.getBackgroundResId();

        // The avatar is hidden on every bind, so a recycled row shows only the type icon unless
        // the comment branch below loads an avatar.
        repositoryViewHolder.binding.userImage.setVisibility(View.GONE);
        // A zero id sets no background, so the layout keeps whatever background it already had,
        // possibly from an earlier bind.
        if (backgroundId != 0){
            repositoryViewHolder.binding.iconLayout.setBackgroundResource(backgroundId);
        }
        repositoryViewHolder.binding.iconImage.setImageDrawable(iconDrawable);

        // Only notifications whose type contains "comment" and that name a user load that user's
        // large avatar into userImage, with iconImage passed along.
        if (notification.getType().contains("comment") && notification.getUser() != null) {
            ImageUtils.setImageOnView(repositoryViewHolder.binding.userImage, notification.getUser().getAvatarLargeUrl(), "circular", repositoryViewHolder.binding.iconImage, true);
        }
    }

    public final void bindMessage(Notification notification,final NotificationViewHolder repositoryViewHolder) {
        // Each helper builds its own redirect from the notification, so none of them shares state
        // with the one built in onBindViewHolder.
        NotificationRedirect redirect = new NotificationRedirect(notification);

        String subtitle = redirect.getSubtitle(RunRunitApplication.getAppContext());

        repositoryViewHolder.binding.infoText.setText(subtitle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        NotificationRowBinding binding = NotificationRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NotificationViewHolder(binding);
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {

        public NotificationRowBinding binding;

        public NotificationViewHolder(NotificationRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
