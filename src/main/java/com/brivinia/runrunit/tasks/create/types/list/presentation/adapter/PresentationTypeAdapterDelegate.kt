/*
 * Adapter delegate that renders each PresentationType as a simple search row showing its name. A
 * click on a row posts a TypedPayload with the row's position and the ON_CLICK_TYPE tag on the
 * default EventBus, and a subscriber picks that up rather than receiving a direct callback.
 * isForViewType returns true for every position, so this delegate claims all rows of the
 * collection.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.types.list.presentation.collection.PresentationTypeCollection
import app.TypedPayload
import app.task.ui.EditableAdapter
import app.ui.adapters.CollectionAdapter
import de.greenrobot.event.EventBus

class PresentationTypeAdapterDelegate(
    ctx: Context,
    viewType: CollectionAdapter.ViewType
) : EditableAdapter<PresentationTypeCollection>(ctx, viewType) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_simple_search, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PresentationTypeCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val type = items.list[position]
        val typeView: TextView = viewHolder.itemView.findViewById(R.id.txt_name)
        typeView.text = type.name
        // Runs on every bind and replaces the row's earlier listener, so a recycled holder never
        // keeps a stale one.
        setEvents(viewHolder)
    }

    private fun setEvents(holder: RecyclerView.ViewHolder) {
        // Posts the clicked row position on the event bus
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // position matches the row's current place in the adapter.
            EventBus.getDefault().post(TypedPayload(holder.adapterPosition, 0, ON_CLICK_TYPE))
        }
    }

    override fun isForViewType(items: PresentationTypeCollection, position: Int): Boolean {
        return true
    }

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Tag that event subscribers compare against to recognise type-row clicks.
         */
        internal const val ON_CLICK_TYPE = "typeClick"
    }
}
