/*
 * Base RecyclerView adapter over Realm query results that can put one header row before the items
 * and one footer row after them, as the subclass's hasHeader and hasFooter decide. Items occupy
 * adapter positions from the header count up to header count plus item count minus one, and
 * getItemViewType labels each position with a ViewType ordinal.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderFooterAdapter<T extends io.realm.RealmObject, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    public enum ViewType {
        HEADER,
        ITEM,
        FOOTER
    }

    public io.realm.RealmResults<T> items;

    public abstract boolean hasHeader();
    public abstract boolean hasFooter();

    public int getHeaderCount() {
        return hasHeader() ? 1 : 0;
    }

    public int getFooterCount() {
        return hasFooter() ? 1 : 0;
    }

    public boolean isHeaderPosition(int position) {
        return hasHeader() && (position < getHeaderCount());
    }

    public boolean isFooterPosition(int position) {
        // With a header and 3 items, positions 4 and up are footer positions and getItemCount
        // returns 5.
        return hasFooter() && (position >= (getCount() + getHeaderCount()));
    }

    public final int getCount() {
        // A null result set counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public final int getItemCount() {
        return getCount() + getHeaderCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position))
            return ViewType.HEADER.ordinal();
        if (isFooterPosition(position))
            return ViewType.FOOTER.ordinal();
        return ViewType.ITEM.ordinal();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a row's id changes when rows before it are inserted or
        // removed.
        return position;
    }
}
