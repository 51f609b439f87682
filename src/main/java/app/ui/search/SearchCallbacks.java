/*
 * Hooks a search UI calls as the query text changes and the search view expands or collapses.
 */
package app.ui.search;

public interface SearchCallbacks {
    boolean onQueryTextChange(String query);
    void onSearchExpanded();
    void onSearchCollapsed();
}
