/*
 * Posts the PresentationUserTeam under the tapped checkbox on the default EventBus tagged
 * userTeamClick, without changing its select flag.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.TypedPayload

import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection

import de.greenrobot.event.EventBus

class TeamCheckClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val collection: PresentationUserTeamCollection
) : View.OnClickListener {

    override fun onClick(view: View) {
        // -1 means the holder is not tied to a position, so the tap is dropped rather than
        // indexing the list with it.
        if (holder.adapterPosition < 0) return

        val bus = EventBus.getDefault()
        bus.post(TypedPayload(collection.list[holder.adapterPosition], "userTeamClick"))
    }
}
