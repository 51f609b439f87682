/*
 * Posts the tapped row's item on the default EventBus tagged userTeamClick. Its body matches the
 * checkbox listener, so subscribers cannot tell which one fired.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.TypedPayload

import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection

import de.greenrobot.event.EventBus

class TeamRowClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val collection: PresentationUserTeamCollection
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Skips taps while the holder has no adapter position.
        if (holder.adapterPosition < 0) return

        val bus = EventBus.getDefault()
        bus.post(TypedPayload(collection.list[holder.adapterPosition], "userTeamClick"))
    }
}
