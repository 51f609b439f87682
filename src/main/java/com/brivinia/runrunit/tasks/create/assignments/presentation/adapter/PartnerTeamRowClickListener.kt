/*
 * Handles a tap on a whole partner-team row. It makes the tapped team the only selected item and
 * always posts a teamClick event with the row position.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.TypedPayload
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam
import de.greenrobot.event.EventBus

class PartnerTeamRowClickListener (private val viewHolder : RecyclerView.ViewHolder,
                                   private val items : PresentationPartnerTeamCollection
): View.OnClickListener {
    override fun onClick(v: View?) {
        // adapterPosition is negative while the holder has no current row, such as during removal,
        // so the tap is ignored.
        if (viewHolder.adapterPosition < 0) return

        val itemSelected : PresentationPartnerTeam = items.list[viewHolder.adapterPosition]

        if (!itemSelected.select) {

            // For example, with A selected, tapping C sets A and B to false and C to true. Tapping
            // the already selected A changes nothing.
            items.list.forEach {
                it.select = itemSelected == it
            }
        }
        // This is posted even when selection did not change, unlike in the radio-button listener.
        EventBus.getDefault().post(TypedPayload(viewHolder.adapterPosition, 0, type = "teamClick"))
    }

}
