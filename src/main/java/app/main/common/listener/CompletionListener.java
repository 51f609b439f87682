/*
 * Callback interface with a single method, taking no arguments, that signals completion.
 */
package app.main.common.listener;

/**
 * Told when a refresh has finished.
 */
public interface CompletionListener {

    void onComplete();
}
