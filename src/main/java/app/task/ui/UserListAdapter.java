/*
 * Binds rows of a paged user list into a row showing name, avatar and an optional position line;
 * each item is either a UserTeam that wraps a user (partner lists) or a RealmUser (every other
 * list type). Each bind wraps the item in a User and skips invalid ones. It then wires either a
 * follow toggle, for follower lists, which edits the task's followers, or an options popup menu
 * for the other types. Taps are reported as TypedPayload events on the default EventBus, carrying
 * the row's adapter position and an event name, so screens react by subscribing to the bus.
 */
package app.task.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.User;
import com.brivinia.runrunit.model.helper.UserTeam;
import com.brivinia.runrunit.model.realm.RealmUser;
import com.brivinia.runrunit.utils.ImageUtils;
import com.brivinia.runrunit.utils.Utils;

import app.TypedPayload;
import app.collections.PagedList;
import app.ui.adapters.CollectionAdapter;
import app.ui.binding.RowUserBinding;
import app.ui.menu.ItemPopupMenu;
import de.greenrobot.event.EventBus;

public class UserListAdapter extends EditableAdapter<PagedList> {

    /**
     * Task whose followers are shown and edited; bindFollowButton reads it, so follower lists need
     * the Task constructor.
     */
    public Task task;
    /**
     * Second user handed to the popup menu, next to the tapped user, in showUserMenu.
     */
    public User user;

    public UserListAdapter(Context context, CollectionAdapter.ViewType type) {
        super(context, type);
    }

    public UserListAdapter(Context context, CollectionAdapter.ViewType type, Task task) {
        this(context, type);
        this.task = task;
    }

    public UserListAdapter(Context context, CollectionAdapter.ViewType type, User user) {
        this(context, type);
        this.user = user;
    }

    /**
     * The int is used as an index into the list, not as a view type id.
     */
    @Override
    public boolean isForViewType(@NonNull PagedList data, int type) {
        if(viewType == CollectionAdapter.ViewType.PARTNER) {
            return data.getList().get(type) instanceof UserTeam;
        } else {
            return data.getList().get(type) instanceof RealmUser;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowUserBinding binding =  RowUserBinding.inflate(layoutInflater, parent, false);
        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull PagedList data, int position, @NonNull RecyclerView.ViewHolder holder) {
        User user;
        // The cast must match the type isForViewType accepted for this list type, or a
        // ClassCastException is thrown.
        if(viewType == CollectionAdapter.ViewType.PARTNER)
            user = new User(((UserTeam) data.getList().get(position)).getUser());
        else
            user = new User((RealmUser)data.getList().get(position));

        // An invalid user leaves the recycled row untouched, still showing the text and listeners
        // of its previous bind.
        if(!user.isValid())
            return;

        UserViewHolder userHolder = (UserViewHolder) holder;
        bindUserInfo(user, userHolder);
        bindOptionsButton(user, userHolder);
        bindItemClick(userHolder);
    }

    /**
     * The position is read at tap time rather than bind time, so it follows moves made after
     * binding.
     */
    public final void bindItemClick(final UserViewHolder holder) {
        holder.itemView.setOnClickListener(view -> {
            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "userClick"));
        });
    }

    public final void bindUserInfo(User user, UserViewHolder holder) {
        holder.binding.txtUserName.setText(user.getName());
        ImageUtils.setImageOnView(holder.binding.imgUserAvatar, user.getAvatarUrl(), "circular", null, true);

        // A null or empty position hides the line with GONE so it takes no space; the VISIBLE
        // branch is needed because a recycled row may have hidden it.
        String position = user.getPosition();
        if(Utils.isEmptyOrNull(position)) {
            holder.binding.txtUserPosition.setVisibility(View.GONE);
        } else {
            holder.binding.txtUserPosition.setVisibility(View.VISIBLE);
            holder.binding.txtUserPosition.setText(position);
        }

    }

    /**
     * Follower lists hide the options icon and show the follow toggle; mention lists keep the
     * icon's space with INVISIBLE, other types show it, and both get the menu listener.
     */
    public final void bindOptionsButton(User user, UserViewHolder holder) {
        if(viewType == CollectionAdapter.ViewType.USER_FOLLOWER) {
            holder.binding.moreOptionsImage.setVisibility(View.GONE);
            bindFollowButton(user, holder);
        } else {
            holder.binding.moreOptionsImage.setVisibility(viewType == CollectionAdapter.ViewType.USER_MENTION ? View.INVISIBLE : View.VISIBLE);
            holder.binding.moreOptionsImage.setOnClickListener(v -> showUserMenu(holder, user, v));
        }
    }

    private void showUserMenu(UserViewHolder holder, User tappedUser, View v) {
        // The menu receives the adapter position as it is when the icon is tapped.
        final ItemPopupMenu menu = new ItemPopupMenu(v.getContext(), v, R.menu.menu_user_teams_options, holder.getAdapterPosition());
        menu.setUsers(tappedUser, user);
        menu.show();
    }

    public final void bindFollowButton(User user, UserViewHolder holder) {
        holder.binding.linearFollow.setVisibility(View.VISIBLE);
        // Follow state is read once per bind; after that, toggleFollower carries the flipped state
        // forward itself.
        boolean isFollower = task.hasFollower(user.getModel());
        updateFollowIcon(holder, isFollower);

        holder.binding.linearFollow.setOnClickListener(v -> toggleFollower(isFollower, holder, user, v));
    }

    /**
     * Updates the icon at once, applies the change, then posts "removeFollower" or "addFollower"
     * with the row position. The listener is then replaced by one holding the inverted state, so
     * taps alternate without re-reading the task: bound as not following, tap one adds, tap two
     * removes.
     */
    private void toggleFollower(boolean isFollower, UserViewHolder holder, User user, View v) {
        if (isFollower) {
            updateFollowIcon(holder, false);
            removeFollower(user);
            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "removeFollower"));
        } else {
            updateFollowIcon(holder, true);
            addFollower(user);
            EventBus.getDefault().post(new TypedPayload(holder.getAdapterPosition(), 0, "addFollower"));
        }
        holder.binding.linearFollow.setOnClickListener(next -> toggleFollower(!isFollower, holder, user, next));
    }

    // Tasks without a server id keep their followers locally.
    public final void addFollower(User user) {
        // An id of zero or below takes the local path and stores the RealmUser on the task; a
        // positive id goes through the user's follower-task call with that id.
        if(task.getId() <= 0) {
            RealmUser realmUser = user.getModel();
            task.addLocalFollower(realmUser);
        } else {
            user.addFollowerTask(task.getId());
        }
    }

    /**
     * Uses the same id <= 0 split as addFollower, so a follower is removed from the same place it
     * was added.
     */
    public final void removeFollower(User user) {
        if(task.getId() <= 0) {
            RealmUser realmUser = user.getModel();
            task.removeLocalFollower(realmUser);
        } else {
            user.removeFollowerTask(task.getId());
        }
    }

    /**
     * Following shows the remove icon on a filled ripple; not following shows the add-person icon
     * on a stroked ripple.
     */
    public final void updateFollowIcon(UserViewHolder holder, boolean isFollower) {
        holder.binding.imgFollow.setImageResource(isFollower ? R.drawable.ic_remove_black_24px : R.drawable.ic_person_add_black_24px);
        holder.binding.linearFollow.setBackgroundResource(isFollower ? R.drawable.ripple_water : R.drawable.ripple_stroke_water);
    }

    /**
     * Keeps the row binding so bind methods reach child views without lookups.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public RowUserBinding binding;

        public UserViewHolder(RowUserBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
