/*
 * Base adapter for lists held in a plain ArrayList, with an optional single header row and footer
 * row. Positions and view types follow the same arithmetic as the Realm-backed base adapter.
 * Subclasses fill items and answer hasHeader and hasFooter.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class SectionedListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SectionType {
        HEADER, ITEM, FOOTER
    }

    /**
     * May be null, in which case getCount reports zero item rows.
     */
    public ArrayList<T> items;

    public int headerCount() {
        return (hasHeader() ? 1 : 0);
    }

    public int footerCount() {
        return (hasFooter() ? 1 : 0);
    }

    public abstract boolean hasHeader();
    public abstract boolean hasFooter();

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean isFooter(int position) {
        boolean isFooter = false;
        if (hasFooter()) {
            // With two items and a header, the footer sits at position 3.
            isFooter = position >= getCount() + headerCount();
        }
        return isFooter;
    }

    public boolean isHeader(int position) {
        boolean isHeader = false;
        if (hasHeader()) {
            // Only position 0 can ever be a header.
            isHeader = position < 1;
        }
        return isHeader;
    }

    /** Return the number of records in the items list */
    public final int getCount() {

        return items != null ? items.size() : 0;
    }

    @Override
    public final int getItemCount() {

        return headerCount() + getCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {

        if (isHeader(position)) {
            return SectionType.HEADER.ordinal();
        } else if (isFooter(position)) {
            return SectionType.FOOTER.ordinal();
        } else {
            return SectionType.ITEM.ordinal();
        }
    }

}
