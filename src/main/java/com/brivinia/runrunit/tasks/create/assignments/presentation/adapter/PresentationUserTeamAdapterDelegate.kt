/*
 * Binds a team-member row showing the name, position, circular avatar and a selection checkbox
 * from the PresentationUserTeam at its position in the shared collection. The item's enable flag
 * sets enabled state, clickability and alpha on both the checkbox and the row. Row and checkbox
 * taps post a userTeamClick event carrying the item without changing its select flag.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import app.task.ui.EditableAdapter
import app.ui.adapters.CollectionAdapter

import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam
import com.brivinia.runrunit.utils.ImageUtils
import com.brivinia.runrunit.views.widgets.FontTextView

class PresentationUserTeamAdapterDelegate(
    ctx: Context,
    viewType: CollectionAdapter.ViewType
) : EditableAdapter<PresentationUserTeamCollection>(
    ctx,
    viewType
) {

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Re-run on every bind. The listeners hold the holder and the collection and read the position
     * at click time.
     */
    private fun setEvents(
        viewHolder: RecyclerView.ViewHolder,
        item: PresentationUserTeamCollection
    ) {
        viewHolder.itemView.setOnClickListener(TeamRowClickListener(viewHolder, item))
        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).setOnClickListener(
            TeamCheckClickListener(viewHolder, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_presentation_user_team, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PresentationUserTeamCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        // The avatar always loads from avatarUrl here, with no empty-remoteId fallback like the
        // show-team row.
        val presentationUserTeam: PresentationUserTeam = items.list[position]
        val imageView: AppCompatImageView = viewHolder.itemView.findViewById(R.id.imageviewAvatar)

        viewHolder.itemView.findViewById<FontTextView>(R.id.textviewName).text = presentationUserTeam.name
        viewHolder.itemView.findViewById<FontTextView>(R.id.textviewPosition).text =
            presentationUserTeam.position

        // Set from select on each bind, overwriting whatever state the recycled box had.
        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).isChecked = presentationUserTeam.select

        ImageUtils.setImageOnView(
            imageView,
            presentationUserTeam.avatarUrl,
            "circular",
            null,
            true
        )

        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).isClickable =
            presentationUserTeam.enable
        // A disabled CheckBox does not toggle itself when tapped, so a disabled item's box keeps
        // its bound state.
        viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).isEnabled = presentationUserTeam.enable
        if (presentationUserTeam.enable) viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).alpha =
            1f else { viewHolder.itemView.findViewById<CheckBox>(R.id.selectorAssignee).alpha = 0.5f }

        viewHolder.itemView.isClickable = presentationUserTeam.enable
        // With isEnabled false the row's click listener never runs, since Android performs no
        // click on a disabled view. The 0.5 alpha also multiplies with the checkbox's 0.5, giving
        // 0.25.
        viewHolder.itemView.isEnabled = presentationUserTeam.enable
        if (presentationUserTeam.enable) viewHolder.itemView.alpha = 1f else {
            viewHolder.itemView.alpha = 0.5f
        }

        setEvents(viewHolder, items)
    }

    /**
     * Claims every position of the collection.
     */
    override fun isForViewType(
        items: PresentationUserTeamCollection,
        position: Int
    ): Boolean = true

}
