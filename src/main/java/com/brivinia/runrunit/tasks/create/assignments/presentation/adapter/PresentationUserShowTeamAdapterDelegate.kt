/*
 * Binds one team-member row of a selectable list that shows the avatar, checkbox and a status
 * badge, with the name and position text hidden. Each bind reads the PresentationUserTeam at its
 * position in the shared PresentationUserTeamCollection and resets every view that changes between
 * items. It then installs row and checkbox listeners that flip the item's select flag and post a
 * userShowTeamClick event.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.task.ui.EditableAdapter
import app.ui.adapters.CollectionAdapter

import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.utils.ImageUtils
import com.brivinia.runrunit.views.widgets.FontTextView

class PresentationUserShowTeamAdapterDelegate(
    ctx: Context,
    viewType: CollectionAdapter.ViewType
) : EditableAdapter<PresentationUserTeamCollection>(
    ctx,
    viewType
) {

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Runs on every bind because holders are recycled. The listeners capture the holder and the
     * whole collection rather than a position, and look up the item when clicked.
     */
    private fun setEvents(
        viewHolder: RecyclerView.ViewHolder,
        item: PresentationUserTeamCollection
    ) {
        viewHolder.itemView.setOnClickListener(ShowTeamRowClickListener(viewHolder, item))
        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).setOnClickListener(
            ShowTeamCheckClickListener(viewHolder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_presentation_user_select_team, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PresentationUserTeamCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val presentationUserTeam: PresentationUserTeam = items.list[position]

        // Hidden on each bind, so this row never shows name or position text.
        viewHolder.itemView.findViewById<FontTextView>(R.id.textviewName).visibility = View.GONE
        viewHolder.itemView.findViewById<FontTextView>(R.id.textviewPosition).visibility = View.GONE

        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).isChecked = presentationUserTeam.select

        // An empty remoteId gets the ic_backlog drawable instead of a loaded avatar. Both branches
        // write the image view on every bind.
        if (presentationUserTeam.remoteId.isEmpty()) {
            viewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageviewAvatar).setImageResource(R.drawable.ic_backlog)
        } else {
            val imageView: AppCompatImageView = viewHolder.itemView.findViewById(R.id.imageviewAvatar)
            ImageUtils.setImageOnView(imageView, presentationUserTeam.avatarUrl, "circular", null, true)
        }

        // working_on is checked first, so an item with both flags true shows play_green.
        if (presentationUserTeam.working_on) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.relativeStatusAssigneeTask).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.imageviewStatus).setImageResource(R.drawable.play_green)
        } else if (presentationUserTeam.is_closed) {
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.relativeStatusAssigneeTask).visibility = View.VISIBLE
            viewHolder.itemView.findViewById<ImageView>(R.id.imageviewStatus).setImageResource(R.drawable.ic_button_close_gray)
        } else {
            // INVISIBLE keeps the badge's space, and resetting it here clears a badge left on a
            // recycled row.
            viewHolder.itemView.findViewById<RelativeLayout>(R.id.relativeStatusAssigneeTask).visibility = View.INVISIBLE
        }

        // enable only changes alpha in this row; isEnabled and isClickable are never set here, so
        // disabled items still take taps.
        if (presentationUserTeam.enable){
            viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).alpha = 1f
        } else {
            viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).alpha = 0.5f
        }

        // Row alpha multiplies with the checkbox's own, so a disabled item's box draws at 0.5 ×
        // 0.5 = 0.25 opacity.
        if (presentationUserTeam.enable){
            viewHolder.itemView.alpha = 1f
        } else {
            viewHolder.itemView.alpha = 0.5f
        }

        setEvents(viewHolder, items)
    }

    /**
     * True for every position, so this delegate claims all items.
     */
    override fun isForViewType(
        items: PresentationUserTeamCollection,
        position: Int
    ): Boolean = true

}
