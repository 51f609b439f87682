package app.collections;

import java.util.AbstractList;

/**
 * A paged collection backed by an AbstractList. canRequestNextPage says whether nextPage can fetch
 * more, and header lookups take item positions.
 */
public interface PagedList<T extends AbstractList> {

    /** @return Returns the list object. */
    T getList();
    /** Request the next page of results. */
    void nextPage();
    /** Boolean indicating whether more items are available on the next page. */
    boolean canRequestNextPage();
    /** @return Returns the number of items in the collection. */
    int size();
    /** @return Boolean indicating whether the collection is empty. */
    boolean isEmpty();
    /** Get the ID of the header for a given position in the collection. */
    long getHeaderId (int position);
    /** Get the text (if any) of the header for a given position in the collection. */
    String getHeaderText(int position);
}
