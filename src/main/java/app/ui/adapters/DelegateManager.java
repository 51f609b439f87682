/*
 * Routes a RecyclerView adapter's view-type lookup, view creation and binding to AdapterDelegate
 * instances stored under integer keys. getItemViewType scans the delegates in ascending key order
 * and returns the key of the first one that accepts the item. createItem and bindItem later use
 * that same key to find the delegate again, so the key chosen in addDelegate is the view type
 * RecyclerView sees. Header creation, header binding and the editing toggle all go to the delegate
 * at index 0, the lowest key, so at least one delegate must be added first.
 */
package app.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.delegates.AdapterDelegate;

public class DelegateManager<T> {

    /**
     * Keys are ViewType ordinals or, for web dashboard types, the delegate's hashCode; putting a
     * delegate under an existing key replaces the earlier one.
     */
    public SparseArrayCompat<AdapterDelegate<T>> delegates = new SparseArrayCompat<>();

    /**
     * A negative hashCode sorts before every ordinal, which makes that web delegate the one at
     * index 0 used for headers. Returns this so calls can be chained.
     */
    public DelegateManager<T> addDelegate(@NonNull AdapterDelegate<T> delegate) {
        // Web dashboard widgets can appear several times, so they are keyed by instance
        if(isDashWebType(delegate.getViewType()))
            delegates.put(delegate.hashCode(), delegate);
        else
            delegates.put(delegate.getViewType().ordinal(), delegate);
        return this;
    }

    public int getItemViewType(@NonNull T item, int position) {
        for(int i = 0; i < delegates.size(); i++) {
            AdapterDelegate<T> delegate = delegates.valueAt(i);
            if(delegate.isForViewType(item, position)) return delegates.keyAt(i);
        }
        // 0 is also the key of a delegate registered for the first ViewType constant, so an item
        // that no delegate accepts is routed to that delegate.
        return 0;
    }

    public boolean isDashWebType(CollectionAdapter.ViewType type) {
        return (type == CollectionAdapter.ViewType.DASH_WEB_TASK_INDICATOR ||
                type == CollectionAdapter.ViewType.DASH_WEB_PROJECT_INDICATOR ||
                type == CollectionAdapter.ViewType.DASH_WEB_PROJECT_LIST ||
                type == CollectionAdapter.ViewType.DASH_WEB_TIME_BY_USER_LIST ||
                type == CollectionAdapter.ViewType.DASH_WEB_TIME_BY_CLIENT_CHART ||
                type == CollectionAdapter.ViewType.DASH_WEB_TIME_BY_PROJECT_CHART ||
                type == CollectionAdapter.ViewType.DASH_WEB_TIME_BY_TASK_TYPE_CHART);
    }

    public void bindHeader(@NonNull RecyclerView.ViewHolder viewHolder) {
        AdapterDelegate<T> delegate = delegates.get(delegates.keyAt(0));
        delegate.onBindHeaderViewHolder(viewHolder);
    }

    public void bindItem(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder viewHolder) {
        // The holder's view type is the key this class returned from getItemViewType, so the
        // lookup reaches the same delegate that accepted the item.
        AdapterDelegate<T> delegate = delegates.get(viewHolder.getItemViewType());
        delegate.onBindViewHolder(item, position, viewHolder);
    }

    public RecyclerView.ViewHolder createHeader(ViewGroup parent) {
        return delegates.get(delegates.keyAt(0)).onCreateHeaderViewHolder(parent);
    }

    public RecyclerView.ViewHolder createItem(ViewGroup parent, int viewType) {
        return delegates.get(viewType).onCreateViewHolder(parent);
    }

    public void toggleEditing2() {
        AdapterDelegate<T> delegate = delegates.get(delegates.keyAt(0));
        delegate.toggleEditing();
    }
}
