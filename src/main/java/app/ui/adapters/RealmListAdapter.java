/*
 * Base adapter for RecyclerView lists backed by a RealmList taken from a RealmModelList, with an
 * optional single header row and footer row around the items. Subclasses supply queryItems and the
 * header and footer flags. reload fetches the list and refreshes the view. Adapter positions map
 * to list indexes by subtracting the header row. Three flags drive an edit-mode animation:
 * toggleShowing flips them and rebinds every row, and fadeInOrHide or showOrGone read them during
 * bind.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.RealmModelList;

import io.realm.RealmList;
import io.realm.RealmObject;

public abstract class RealmListAdapter<T extends RealmObject, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum RowType {
        HEADER, ITEM, FOOTER
    }

    public RealmModelList collection;
    public RealmList<T> list = new RealmList<>();

    /**
     * reload runs here, so a subclass's queryItems override executes before that subclass's own
     * fields are assigned.
     */
    public RealmListAdapter(RealmModelList _collection) {
        collection = _collection;
        reload();
    }

    public abstract boolean hasHeader();
    public abstract boolean hasFooter();

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean showing;
    public boolean hasToggled;
    public boolean animating;

    public void setShowing(boolean value) {
        showing = value;
    }

    public final int headerCount() {
        return (hasHeader() ? 1 : 0);
    }

    public final int footerCount() {
        return (hasFooter() ? 1 : 0);
    }

    /**
     * Returns null for header and footer positions and for positions past the end of the list.
     * With a header, position 3 reads list index 2.
     */
    public T getItem(int position) {
        T item = null;
        if (!isHeader(position) && !isFooter(position)) {
            if (!list.isEmpty()) {
                position -= headerCount();
                if(list.size() > position)
                    item = list.get(position);
            }
        }

        return item;
    }

    public abstract RealmList<T> queryItems();

    public boolean isFooter(int position) {
        boolean isFooter = false;
        if (hasFooter()) {
            // Example: with three items and no header, positions 0 to 2 are items and position 3
            // is the footer.
            isFooter = position >= getCount() + headerCount();
        }
        return isFooter;
    }

    public boolean isHeader(int position) {
        boolean isHeader = false;
        if (hasHeader()) {
            isHeader = position < 1;
        }
        return isHeader;
    }

    public final int getCount() {
        // An invalid managed list counts as empty, so getItemCount drops to just the header and
        // footer rows.
        return list.isValid() ? list.size() : 0;
    }

    @Override
    public final int getItemCount() {
        return headerCount() + getCount() + footerCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return SectionedListAdapter.SectionType.HEADER.ordinal();
        } else if (isFooter(position)) {
            return SectionedListAdapter.SectionType.FOOTER.ordinal();
        } else {
            return SectionedListAdapter.SectionType.ITEM.ordinal();
        }
    }

    public void reload() {
        this.list = queryItems();
        this.notifyDataSetChanged();
    }

    // Slides the view in after the showing state was toggled on, otherwise keeps it invisible.
    public void fadeInOrHide(View view) {
        // Trace from a fresh adapter. Before any toggle, animating is false, so icons stay
        // invisible. The first toggleShowing sets animating and showing to true, so an invisible
        // icon slides in. A second toggle sets both back to false, so the first test hides the
        // icon.
        if (!animating || (view.getVisibility() != View.INVISIBLE && hasToggled && !showing)) {
            view.setVisibility(View.INVISIBLE);
        } else if ((!animating || view.getVisibility() != View.VISIBLE) && hasToggled) {
            view.setVisibility(View.VISIBLE);
            view.setAlpha(0f);
            view.setTranslationX(view.getMeasuredWidth());
            view.animate().translationX(0f).alpha(1f);
        }
    }

    public void showOrGone(View view) {
        if(!showing) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        view.setTranslationX(view.getMeasuredWidth());
        view.animate().translationX(0f).alpha(1f);
    }

    /**
     * animating and showing flip together, so they stay equal unless setShowing changes showing on
     * its own.
     */
    public void toggleShowing() {
        hasToggled = true;
        animating = !animating;
        showing = !showing;
        notifyDataSetChanged();
    }

}
