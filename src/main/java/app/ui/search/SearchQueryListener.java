/*
 * Receives only query-text changes, with the same signature as the matching SearchCallbacks
 * method.
 */
package app.ui.search;

public interface SearchQueryListener {
    boolean onQueryTextChange(String query);
}
