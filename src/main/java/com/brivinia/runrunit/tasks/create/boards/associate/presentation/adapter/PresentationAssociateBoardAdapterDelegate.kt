/*
 * Binds board search results to rows of a recycler list and turns a row tap into an event-bus
 * payload. The presenter fills the collection; this delegate reads each board's name by position
 * and posts the tapped position under ON_CLICK_TYPE, which the presenter handles in
 * onEventMainThread.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import app.task.ui.EditableAdapter
import app.ui.adapters.CollectionAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.collection.PresentationBoardCollection
import com.brivinia.runrunit.views.widgets.FontTextView
import de.greenrobot.event.EventBus

class PresentationAssociateBoardAdapterDelegate(ctx: Context, viewType: CollectionAdapter.ViewType) : EditableAdapter<PresentationBoardCollection>(ctx, viewType) {

    companion object {
        /**
         * Event type the presenter matches to tell a board tap apart from other bus payloads.
         */
        const val ON_CLICK_TYPE = "typeClick"
    }

    private fun setEvents(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener {
            // adapterPosition is read when the tap happens rather than at bind time, so the index
            // follows later list changes.
            val payload = TypedPayload(holder.adapterPosition, 0, ON_CLICK_TYPE)
            // Broadcast the clicked row position to the subscribed presenter
            EventBus.getDefault().post(payload)
        }
    }

    inner class BoardViewHolder (view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BoardViewHolder(inflater.inflate(R.layout.row_simple_search, parent, false))
    }

    override fun onBindViewHolder(items: PresentationBoardCollection, position: Int, viewHolder: RecyclerView.ViewHolder) {
        // The collection holds only Board items; each row shows just the name.
        val account = items.list[position]
        val txtName = viewHolder.itemView.findViewById<FontTextView>(R.id.txt_name)
        txtName.text = account.name
        setEvents(viewHolder)
    }

    /**
     * Returns true for every position, so this delegate handles all rows.
     */
    override fun isForViewType(items: PresentationBoardCollection, position: Int): Boolean {
        return true
    }

}
