package app.realm.proxy;

/**
 * Sort order.
 */
public enum SortOrder {
    /**
     * Ascending sort order
     */
    ASCENDING(true),

    /**
     * Descending sort order
     */
    DESCENDING(false);

    /**
     * true means ascending, so DESCENDING is stored as false and isAscending returns it directly.
     */
    private final boolean value;

    SortOrder(boolean value) {
        this.value = value;
    }

    /**
     * Returns true if ASCENDING, false otherwise.
     *
     * @return the sort order.
     */
    public boolean isAscending() {
        return value;
    }
}
