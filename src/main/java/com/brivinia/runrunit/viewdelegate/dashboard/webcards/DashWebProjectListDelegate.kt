/*
 * Shows a dashboard card with a horizontal list of projects, loaded from the widget's data URL. On
 * each bind, onBindViewHolder first draws the current state through updateHolder. The first bind
 * that has needsFetch set also starts fetchProjects. The network callback sorts the results,
 * computes the peak daily activity and redraws the same holder. The shared fields projects,
 * maxActivityDaysAgo and needsFetch carry state between binds and the callback.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.brivinia.runrunit.R
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDashboard
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.WidgetProjectJson
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontTextView

import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.adapters.CollectionAdapter
import app.ui.adapters.ProjectCardAdapter
import app.ui.dashboard.metrics.BaseDashboardAdapter

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Delegate used for showing a dashboard widget with a list of projects
 */
class DashWebProjectListDelegate(
    ctx: Context,
    viewType: CollectionAdapter.ViewType,
    var widget: DashboardWidgetJson?, var needsFetch: Boolean
) :
    BaseDashboardAdapter(ctx, viewType, null) {

    /**
     * Null means not fetched yet, which updateHolder treats differently from an empty list: blank
     * state versus the "no projects" text.
     */
    private var projects: List<WidgetProjectJson>? = null
    private lateinit var adapter: ProjectCardAdapter
    /**
     * Largest single-day activity count over all fetched projects' seven daily fields, handed to
     * ProjectCardAdapter; 0 when there are no entries.
     */
    private var maxActivityDaysAgo = 0L

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_dash_web_card_project_list, parent, false)
        return DashWebProjectListDelegateHolder(view)
    }

    private fun fetchProjects(holder: DashWebProjectListDelegateHolder) {
        // The URL is split at its last slash: "a/b/c" gives base "a/b/" for the service and "c" as
        // the request argument. The !! throws if widget or data_url is null.
        val dataUrl = widget?.data_url!!
        ApiClient.instance.createService(
            dataUrl.substringBeforeLast("/") + "/",
            InterfaceDashboard::class.java
        ).fetchWidgetProjectList(dataUrl.substringAfterLast("/"))
            .enqueue(
                (object : Callback<List<WidgetProjectJson>> {
                    // projects stays null here, so for a valid widget updateHolder keeps the blank
                    // state but swaps "loading" for the failure text.
                    override fun onFailure(call: Call<List<WidgetProjectJson>>, t: Throwable) {
                        // Still show empty field
                        updateHolder(holder, true)
                    }

                    override fun onResponse(
                        call: Call<List<WidgetProjectJson>>,
                        response: Response<List<WidgetProjectJson>>?
                    ) {
                        // A null response or body shows the failure text instead of
                        // "loading".
                        response?.body()?.let {
                            // Sorts by activities descending, then by name ascending: (5,"B"),
                            // (5,"A"), (9,"C") becomes C, A, B.
                            projects = it.sortedWith(compareBy({ -it.activities }, { it.name }))
                            // Must run before updateHolder so the new adapter receives the current
                            // maximum.
                            computeMaxActivityDaysAgo()
                            updateHolder(holder, false)
                        } ?: updateHolder(holder, true)
                    }
                })
            )
    }

    /**
     * Gathers seven counts per project and keeps the largest: projects peaking at 3 and 8 give 8.
     * Requires projects to be non-null.
     */
    private fun computeMaxActivityDaysAgo() {
        val entries = arrayListOf<Long>()
        projects!!.let {
            for (entry in it) {
                entries.add(entry.activities_0_days_ago)
                entries.add(entry.activities_1_days_ago)
                entries.add(entry.activities_2_days_ago)
                entries.add(entry.activities_3_days_ago)
                entries.add(entry.activities_4_days_ago)
                entries.add(entry.activities_5_days_ago)
                entries.add(entry.activities_6_days_ago)
            }
        }
        maxActivityDaysAgo = entries.maxOrNull() ?: 0L
    }

    /**
     * True only when the item at position is this delegate type with an equal widget id; a failed
     * cast or a bad index returns false.
     */
    override fun isForViewType(items: PagedList<*>, position: Int): Boolean {
        return try {
            val currentWidget =
                (items.list[position]) as DashWebProjectListDelegate
            currentWidget.widget?.id == widget?.id
        } catch (e: Exception) {
            false
        }
    }

    override fun onBindViewHolder(
        items: PagedList<*>,
        position: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // Draws the existing state before any fetch, so a rebind shows either "loading" or the
        // already fetched list immediately.
        updateHolder(holder as DashWebProjectListDelegateHolder, false)

        // Fetch the projects once, if requested
        if (needsFetch) {
            // Cleared before the request is sent, so later binds never fetch again, even after a
            // failure.
            needsFetch = false
            fetchProjects(holder)
        }
    }

    private fun updateHolder(holder: DashWebProjectListDelegateHolder, fetchFailed: Boolean) {
        // projects?.size is null only when projects itself is null. An invalid widget skips the
        // blank state even before fetching.
        if (projects?.size == null && widget!!.valid) { // Projects not fetched yet; valid; show blank state
            holder.linearTitle.visibility = View.GONE
            holder.linearBlankState.visibility = View.VISIBLE
            if (fetchFailed) {
                holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
            } else {
                holder.txtBlankState.setText(R.string.loading)
            }
        } else { // Projects have been fetched or widget is invalid
            holder.widgetTitle.text = widget?.name
            holder.linearBlankState.visibility = View.GONE
            holder.linearTitle.visibility = View.VISIBLE
            // Invalidity takes precedence over any fetched projects, hiding the list.
            if (!widget!!.valid) {
                holder.txtInvalidWidget.visibility = View.VISIBLE
                holder.txtInvalidWidget.setText(R.string.invalid_widget_dash_web)
                holder.recyclerView.visibility = View.GONE
            } else if (projects?.size == 0) {
                holder.txtInvalidWidget.visibility = View.VISIBLE
                holder.txtInvalidWidget.setText(R.string.blank_state_projects)
                holder.recyclerView.visibility = View.GONE
            } else {
                // Each time this branch runs, it builds a fresh adapter and horizontal layout
                // manager.
                adapter = ProjectCardAdapter(context, projects, maxActivityDaysAgo)
                val rvLayoutManager = LinearLayoutManager(context)
                rvLayoutManager.orientation = RecyclerView.HORIZONTAL
                holder.recyclerView.layoutManager = rvLayoutManager
                holder.recyclerView.adapter = adapter
            }
        }
    }

    override fun navigateToDetails() {}
    override fun loadData() {}

    /**
     * The views are bound from the row layout by ButterKnife in init, so the lateinit fields are
     * ready once construction finishes.
     */
    inner class DashWebProjectListDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.txt_blank_state)
        lateinit var txtBlankState: FontTextView
        @BindView(R.id.linear_blank_state)
        lateinit var linearBlankState: LinearLayout
        @BindView(R.id.recyclerView)
        lateinit var recyclerView: CustomRecyclerView
        @BindView(R.id.widget_title)
        lateinit var widgetTitle: FontTextView
        @BindView(R.id.txt_invalid_widget)
        lateinit var txtInvalidWidget: FontTextView
        @BindView(R.id.linear_title)
        lateinit var linearTitle: LinearLayout

        init {
            ButterKnife.bind(this, view)
        }
    }
}
