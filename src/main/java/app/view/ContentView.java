/*
 * Splits a screen's setup into three hooks that setupUI runs in a fixed order; implementers supply
 * the hooks and then call setupUI.
 */
package app.view;

/**
 * The set-up steps of a screen (BaseEventActivity, BaseRealmFragment): initVariables reads the
 * arguments and builds the screen's state, setUIEvents attaches the listeners, updateUI draws.
 */
public interface ContentView {

    void initVariables();

    void setUIEvents();

    void updateUI();

    /**
     * Order matters: variables first, then listeners, then the first draw.
     */
    default void setupUI() {
        initVariables();
        setUIEvents();
        updateUI();
    }
}
