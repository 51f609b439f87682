/*
 * Adapter delegate that draws each item of a PresentationPartnerTeamCollection as a row with the
 * team name and a radio button reflecting select. The row and the button each get a listener that
 * updates select across the shared collection and posts a teamClick event.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.CollectionAdapter.ViewType
import app.task.ui.EditableAdapter
import com.brivinia.runrunit.R
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection

class PresentationPartnerTeamAdapterDelegate(
    ctx: Context,
    viewType: ViewType
) : EditableAdapter<PresentationPartnerTeamCollection>(
    ctx, viewType
) {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_simple_search_assignees_teams, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(
        items: PresentationPartnerTeamCollection,
        position: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {

        // The radio state is read from the collection, so it shows team.select as it is at bind
        // time.
        val team = items.list[position]
        viewHolder.itemView.findViewById<TextView>(R.id.txt_name).apply {
            this.text = team.name
        }

        viewHolder.itemView.findViewById<RadioButton>(R.id.rb_select).apply {
            isChecked = team.select
        }

        // Listeners are reattached on every bind. They read adapterPosition at click time, so a
        // recycled holder acts on its current row.
        setEvents(viewHolder = viewHolder, items = items)
    }

    /**
     * Returns true for any position, so every item of this collection uses this row layout.
     */
    override fun isForViewType(items: PresentationPartnerTeamCollection, position: Int): Boolean {
        return true
    }

    inner class TeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {


    }

    /**
     * Each setOnClickListener call replaces the view's previous listener, so rebinding does not
     * stack handlers.
     */
    private fun setEvents(viewHolder: RecyclerView.ViewHolder, items: PresentationPartnerTeamCollection) {

        viewHolder.itemView.setOnClickListener(PartnerTeamRowClickListener(viewHolder, items))
        viewHolder.itemView.findViewById<RadioButton>(R.id.rb_select).setOnClickListener(
            PartnerTeamSelectClickListener(viewHolder, items)
        )

    }

}
