/*
 * Draws each item of a PresentationUserTeamCollection as an assignee row with a first name, an
 * avatar and a checkbox mirroring select. When enable is false, the row and checkbox are disabled
 * and shown at half opacity. Taps on either post a userSelectTeamClick event carrying the team
 * item, and neither listener changes select itself. Every visual property is set on each bind, so
 * recycled views do not keep another row's state.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.CollectionAdapter.ViewType
import app.task.ui.EditableAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.utils.ImageUtils

class PresentationUserSelectTeamAdapterDelegate(
    ctx: Context,
    viewType: ViewType
) : EditableAdapter<PresentationUserTeamCollection>(
    ctx, viewType
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_presentation_user_select_team, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PresentationUserTeamCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {

        val team = items.list[position]
        // The remove area is forced visible and the position text hidden on every bind.
        viewHolder.itemView.findViewById<RelativeLayout>(R.id.assignee_remove).apply {
            visibility = View.VISIBLE
        }
        viewHolder.itemView.findViewById<TextView>(R.id.textview_name).apply {
            // Only the first word is shown: "First Last" becomes "First", and a name without a
            // space is shown whole.
            this.text = team.name.substringBefore(" ")
        }
        viewHolder.itemView.findViewById<TextView>(R.id.textview_position).apply {
            visibility = View.GONE
        }


        // This is set on each bind so a recycled checkbox does not keep the previous row's checked
        // state.
        viewHolder.itemView.findViewById<CheckBox>(R.id.selector_assignee).apply {
            isChecked = team.select
        }

        viewHolder.itemView.findViewById<AppCompatImageView>(R.id.imageview_avatar).apply {
            ImageUtils.setImageOnView(
                this,
                team.avatarUrl,
                        "circular",null,
                        true
            )

        }

        // enable controls the checkbox and the row together. Disabled teams get alpha 0.5 and are
        // disabled, while enabled ones are reset to alpha 1, which recycled rows need.
        viewHolder.itemView.findViewById<CheckBox>(R.id.selector_assignee).apply {
            isClickable = team.enable
            isEnabled = team.enable
            alpha = if (team.enable) 1f else 0.5f
        }

        viewHolder.itemView.apply {
            isClickable = team.enable
            isEnabled = team.enable
            alpha = if (team.enable) 1f else 0.5f
        }

        // The listeners read adapterPosition at click time, so a recycled holder acts on its
        // current row.
        setEvents(viewHolder = viewHolder, items = items)
    }

    override fun isForViewType(items: PresentationUserTeamCollection, position: Int): Boolean {
        return true
    }

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    private fun setEvents(viewHolder: RecyclerView.ViewHolder, items: PresentationUserTeamCollection) {

        viewHolder.itemView.setOnClickListener(UserTeamRowClickListener(viewHolder, items))
        viewHolder.itemView.findViewById<CheckBox>(R.id.selector_assignee).setOnClickListener(
            UserTeamSelectClickListener(viewHolder, items)
        )

    }

}
