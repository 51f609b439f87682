/*
 * Handles a tap on a user-team row by posting the tapped PresentationUserTeam as a
 * userSelectTeamClick event. select is not changed here.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import de.greenrobot.event.EventBus

class UserTeamRowClickListener (
    private val viewHolder : RecyclerView.ViewHolder,
    private val items : PresentationUserTeamCollection
): View.OnClickListener {
    override fun onClick(v: View?) {
        // A negative adapterPosition means the holder has no current row, so the tap is dropped
        // instead of indexing with it.
        if (viewHolder.adapterPosition < 0) return

        val itemSelected : PresentationUserTeam = items.list[viewHolder.adapterPosition]

        EventBus.getDefault().post(TypedPayload(itemSelected, type = "userSelectTeamClick"))
    }


}
