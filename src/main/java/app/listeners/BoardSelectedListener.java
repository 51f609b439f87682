/*
 * Callback interface that receives the chosen board as a RealmEntity.
 */
package app.listeners;

import app.model.RealmEntity;

/**
 * Told which board the user picked in the board selector.
 */
public interface BoardSelectedListener {

    void onBoardSelected(RealmEntity board);
}
