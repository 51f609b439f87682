/*
 * Callback interface with one method per dialog button. Only the positive button passes data.
 */
package app.listeners;

/**
 * Answer of a dialog's positive and negative buttons. The positive button hands over what the
 * dialog produced (an emoji, the clicked view, ...), which may be null.
 */
public interface DialogActionListener {

    void onPositiveAction(Object data);

    void onNegativeAction();
}
