/*
 * Handles a tap on a show-team row's checkbox. The box toggles itself, so flipping the item's
 * select flag keeps the model in step; the item is then posted on the default EventBus tagged
 * userShowTeamClick.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.TypedPayload

import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection

import de.greenrobot.event.EventBus

class ShowTeamCheckClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val collection: PresentationUserTeamCollection
) : View.OnClickListener {

    override fun onClick(view: View) {
        // NO_POSITION (-1) while the holder is unbound or awaiting layout, so the tap is dropped.
        if (holder.adapterPosition < 0) return

        // Toggle the selection, then notify subscribers
        collection.list[holder.adapterPosition].select = !collection.list[holder.adapterPosition].select

        val bus = EventBus.getDefault()
        bus.post(TypedPayload(collection.list[holder.adapterPosition], "userShowTeamClick"))
    }
}
