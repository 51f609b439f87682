/*
 * Handles a tap on a show-team row outside its checkbox. It flips the item's select flag and posts
 * the item tagged userShowTeamClick; the checkbox shows the new value only once the row is bound
 * again.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.TypedPayload

import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection

import de.greenrobot.event.EventBus

class ShowTeamRowClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val collection: PresentationUserTeamCollection
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ignores taps while the holder has no adapter position (-1).
        if (holder.adapterPosition < 0) return

        // Toggle the selection, then notify subscribers
        collection.list[holder.adapterPosition].select = !collection.list[holder.adapterPosition].select

        val bus = EventBus.getDefault()
        bus.post(TypedPayload(collection.list[holder.adapterPosition], "userShowTeamClick"))
    }
}
