/*
 * Renders each project of a PresentationProjectCollection as a simple search row showing its name,
 * and reports taps through the default EventBus. onCreateViewHolder inflates the row, and
 * onBindViewHolder fills the title and attaches the click listener. A click posts a TypedPayload
 * that carries the tapped project, tagged with ON_CLICK_PROJECT.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import app.task.ui.EditableAdapter
import app.ui.adapters.CollectionAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.projects.presentation.collection.PresentationProjectCollection
import com.brivinia.runrunit.views.widgets.FontTextView
import de.greenrobot.event.EventBus

class PresentationProjectAdapterDelegate(
    ctx: Context,
    viewType: CollectionAdapter.ViewType
) : EditableAdapter<PresentationProjectCollection>(
    ctx,
    viewType
) {

    companion object {
        /**
         * Tag sent with every click payload so receivers can tell project clicks apart.
         */
        const val ON_CLICK_PROJECT = "projectClick"
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val rowView = inflater.inflate(R.layout.row_simple_search, parent, false)
        return TeamViewHolder(rowView)
    }

    private fun setEvents(holder: RecyclerView.ViewHolder, items: PresentationProjectCollection) {
        // The position is read when the click happens rather than at bind time, so the posted item
        // follows the holder's current adapter position.
        holder.itemView.setOnClickListener {
            EventBus.getDefault().post(
                TypedPayload(
                    items.list[holder.adapterPosition],
                    ON_CLICK_PROJECT
                )
            )
        }
    }

    override fun onBindViewHolder(
        items: PresentationProjectCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val item = items.list[position]
        val title = viewHolder.itemView.findViewById<FontTextView>(R.id.txt_name)
        title.text = item.name

        setEvents(viewHolder, items)
    }

    /**
     * Accepts every position, so this delegate handles all rows of the collection.
     */
    override fun isForViewType(items: PresentationProjectCollection, position: Int): Boolean {
        return true
    }

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
