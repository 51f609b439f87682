/*
 * Receives menu choices: card-specific items by integer id, plus fixed info, settings and disable
 * actions.
 */
package app.ui.core;

/**
 * Actions of a dashboard card's options menu (DashOptionPopupMenu).
 */
public interface OptionCallback {

    /**
     * A menu item of the card's own, by its id.
     */
    void onItemSelected(int id);

    void onShowInfo();

    void onOpenSettings();

    void onDisableCard();
}
