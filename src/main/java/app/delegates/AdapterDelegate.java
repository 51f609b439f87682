/*
 * Declares one row type of a CollectionAdapter. A delegate reports its view type, claims positions
 * in the adapter's item list, and creates and binds both its item rows and a header row. It also
 * receives toggleEditing calls from whatever drives the adapter.
 */
package app.delegates;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.CollectionAdapter;

/**
 * One row type of a CollectionAdapter. T is the list the adapter shows; DelegateManager asks each
 * delegate whether it handles a position and lets it create and bind that row.
 */
public interface AdapterDelegate<T> {

    CollectionAdapter.ViewType getViewType();

    boolean isForViewType(@NonNull T items, int position);

    @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder);

    @NonNull
    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(@NonNull RecyclerView.ViewHolder holder);

    void toggleEditing();
}
