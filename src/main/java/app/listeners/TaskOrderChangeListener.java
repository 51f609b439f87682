/*
 * Callback interface that carries the chosen sort key as a plain string.
 */
package app.listeners;

/**
 * Told the sort key picked in TaskOrderDialog.
 */
public interface TaskOrderChangeListener {

    void onOrderChanged(String sortKey);
}
