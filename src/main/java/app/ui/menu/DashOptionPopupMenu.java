/*
 * Turns a click in a dashboard card's popup into one OptionCallback call. The constructor inflates
 * the menu resource and makes the popup its own click listener, so every pick reaches
 * onMenuItemClick. That method sends the three known item ids to their own callback methods and
 * passes every other id, unchanged, to onItemSelected.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.model.dashboard.DashboardOption;

import app.ui.core.OptionCallback;

/**
 * Options popup of a dashboard card. The info, settings and disable items go to their callback
 * methods; any other item (such as the card's own "deliver") goes to onItemSelected.
 */
public class DashOptionPopupMenu extends PopupMenu implements PopupMenu.OnMenuItemClickListener {

    private final OptionCallback callback;

    public DashOptionPopupMenu(Context context, View anchor, int menuRes, DashboardOption option, OptionCallback callback) {
        super(context, anchor);
        this.callback = callback;
        inflate(menuRes);
        setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_dash_info) {
            callback.onShowInfo();
        } else if (id == R.id.menu_dash_settings) {
            callback.onOpenSettings();
        } else if (id == R.id.menu_dash_disable) {
            callback.onDisableCard();
        } else {
            callback.onItemSelected(id);
        }
        // Returning true marks the click as handled for every item, including the ones passed on
        // to onItemSelected.
        return true;
    }
}
