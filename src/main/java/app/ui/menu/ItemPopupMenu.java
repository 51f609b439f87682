/*
 * Shows a popup whose picks are broadcast on the default EventBus instead of being passed to a
 * listener. The constructor inflates the menu and makes the popup its own listener. setUser or
 * setUsers then chooses the user that travels with the event, and setUsers also shows or hides the
 * Remove item. onMenuItemClick builds one TypedPayload per click from that user, the stored row
 * position and the picked item.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.User;

import app.TypedPayload;
import de.greenrobot.event.EventBus;

/**
 * Popup menu for a row or a toolbar. A picked item is posted as a TypedPayload of type
 * "context" + item id, whose count is the row position given here and whose index is the item's
 * order in its menu. Receivers tell the items apart by that type.
 */
public class ItemPopupMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    private final int position;
    /**
     * Null until setUser or setUsers gives one, so a click before either call posts the event with
     * a null user.
     */
    private User user;

    public ItemPopupMenu(Context context, View anchor, int menuRes, int position) {
        super(context, anchor);
        this.position = position;
        inflate(menuRes);
        setOnMenuItemClickListener(this);
        // The user options offer Remove only in a list that belongs to a user (see setUsers).
        if (menuRes == R.menu.menu_user_teams_options) {
            setUsers(null, null);
        }
    }

    /**
     * With withEvent set, the user goes with the posted event as its payload.
     */
    public void setUser(User user, boolean withEvent) {
        this.user = withEvent ? user : null;
    }

    /**
     * The tapped row's user goes with the posted event. Removing is offered only in a list that
     * belongs to a user (owner not null), e.g. that user's partners or demanders.
     */
    public void setUsers(User tappedUser, User owner) {
        this.user = tappedUser;
        MenuItem remove = getMenu().findItem(R.id.menu_action_remove);
        if (remove != null) {
            remove.setVisible(owner != null);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // For example, an item with id 42 picked on row 3 gives the type "context42" and the count
        // 3; items with no order set in the menu resource all give index 0.
        TypedPayload event = new TypedPayload(user, position, "context" + item.getItemId());
        event.setIndex(item.getOrder());
        EventBus.getDefault().post(event);
        return true;
    }
}
