/*
 * Handles a tap on a partner team's radio button. The tapped team becomes the only selected item,
 * and a teamClick event with its position is posted.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam
import de.greenrobot.event.EventBus

class PartnerTeamSelectClickListener (
    private val viewHolder : RecyclerView.ViewHolder,
    private val items : PresentationPartnerTeamCollection
): View.OnClickListener {
    override fun onClick(v: View?) {
        // A negative adapterPosition means the holder has no current row, so indexing the list is
        // skipped.
        if (viewHolder.adapterPosition < 0) return

        val itemSelected : PresentationPartnerTeam = items.list[viewHolder.adapterPosition]

        // Tapping an already selected team does nothing and posts no event, so repeated taps on
        // the same button stay silent.
        if (!itemSelected.select) {

            items.list.forEach {
                it.select = itemSelected == it
            }
            EventBus.getDefault().post(TypedPayload(viewHolder.adapterPosition, 0, type = "teamClick"))
        }

    }

}
