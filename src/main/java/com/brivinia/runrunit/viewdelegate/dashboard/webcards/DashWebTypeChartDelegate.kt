/*
 * Shows one dashboard widget as a list row with a title and a bar chart of project hours per type,
 * or a blank-state text while loading or after a failure. Each bind first draws the row from the
 * cached projectHours and, if a refresh is pending, fetches the widget's data URL once through
 * ApiClient. The Retrofit callbacks store the body in projectHours and redraw the same holder, and
 * renderHolder picks blank state or chart from projectHours and the widget's valid flag.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.adapters.CollectionAdapter
import app.ui.dashboard.metrics.BaseDashboardAdapter
import butterknife.BindView
import butterknife.ButterKnife
import com.github.mikephil.charting.charts.BarChart
import com.brivinia.runrunit.R
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDashboard
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerTypeJson
import com.brivinia.runrunit.utils.DashWebTypeChart
import com.brivinia.runrunit.views.widgets.FontTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashWebTypeChartDelegate(ctx: Context,
                               viewType: CollectionAdapter.ViewType,
                               private var dashboardWidget: DashboardWidgetJson?,
                               private var refreshPending: Boolean) : BaseDashboardAdapter(ctx, viewType, null) {

    /**
     * Last body fetched for this widget, null until a response with a body arrives; the chart is
     * built from it.
     */
    private var projectHours: WidgetProjectHoursPerTypeJson? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = inflater.inflate(R.layout.row_dash_web_card_client_per_project, parent, false)
        return DashWebTypeChartDelegateHolder(row)
    }

    override fun loadData() {

    }

    override fun navigateToDetails() {

    }

    /**
     * Splits data_url at its last slash into a base URL ending in a slash and the final path part,
     * e.g. "api/chart/7" gives "api/chart/" and "7"; a null widget or URL throws first.
     */
    private fun loadChart(holder: DashWebTypeChartDelegateHolder) {
        // Extract Url Components
        val endpoint = dashboardWidget?.data_url!!
        // Setup call componetns
        val endPointUrl = endpoint.substringBeforeLast("/") + "/"
        val endPointComponent = endpoint.substringAfterLast("/")

        // Make the request
        ApiClient.instance.createService(endPointUrl, InterfaceDashboard::class.java)
                .fetchWidgetProjectPerTypeChart(endPointComponent)
                .enqueue(object : Callback<WidgetProjectHoursPerTypeJson> {
                    override fun onFailure(call: Call<WidgetProjectHoursPerTypeJson>?, t: Throwable?) {
                        renderHolder(holder, true)
                    }

                    // Only a response with a body sets projectHours. A response without one shows
                    // the failure text.
                    override fun onResponse(call: Call<WidgetProjectHoursPerTypeJson>?, response: Response<WidgetProjectHoursPerTypeJson>?) {
                        // A null response draws nothing, so the row keeps its loading text.
                        if (response != null) {
                            val body = response.body()
                            if (body != null) {
                                projectHours = body
                                renderHolder(holder, false)
                            } else {
                                renderHolder(holder, true)
                            }
                        }
                    }
                })
    }

    /**
     * True only for an item at position that is a DashWebTypeChartDelegate with the same widget
     * id; an exception from the index or cast yields false instead of an id.
     */
    override fun isForViewType(items: PagedList<*>, position: Int): Boolean {
        return try {
            (items.list[position] as DashWebTypeChartDelegate).dashboardWidget?.id
        } catch (e: Exception) {
            false
        } == dashboardWidget?.id
    }

    override fun onBindViewHolder(items: PagedList<*>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DashWebTypeChartDelegateHolder
        renderHolder(holder, false)
        if (refreshPending) {
            // Cleared before the request, so later binds redraw from projectHours without fetching
            // again.
            refreshPending = false
            loadChart(holder)
        }
    }

    /**
     * failed picks the failure text over the loading text; unlike the indicator row, the whole
     * title area is removed while loading or failed.
     */
    private fun showBlankState(holder: DashWebTypeChartDelegateHolder, failed: Boolean) {
        // Hide the content
        holder.linearTitle.visibility = View.GONE
        // Show the loading
        holder.linearBlankState.visibility = View.VISIBLE
        if (failed)
            holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
        else
            holder.txtBlankState.setText(R.string.loading)
    }

    private fun showChart(holder: DashWebTypeChartDelegateHolder) {
        // The title comes from the widget itself, not from the fetched body.
        holder.widgetTitle.text = dashboardWidget?.name
        holder.linearBlankState.visibility = View.GONE
        holder.linearTitle.visibility = View.VISIBLE
        if (!dashboardWidget!!.valid) {
            holder.txtInvalidWidget.visibility = View.VISIBLE
            holder.chartBar.visibility = View.GONE
            return
        }
        // The !! holds on this path: renderHolder calls showChart for a valid widget only once
        // projectHours is set. A new DashWebTypeChart is built on each draw.
        val barChart = DashWebTypeChart(context, projectHours!!)
        barChart.configureChart(holder.chartBar)
    }

    private fun renderHolder(holder: DashWebTypeChartDelegateHolder, failed: Boolean) {
        // An invalid widget skips the blank state and shows its invalid text, even with no data.
        if (projectHours == null && dashboardWidget!!.valid) {
            showBlankState(holder, failed)
            return
        }
        showChart(holder)
    }

    inner class DashWebTypeChartDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.txt_blank_state)
        lateinit var txtBlankState: FontTextView
        @BindView(R.id.linear_blank_state)
        lateinit var linearBlankState: LinearLayout
        @BindView(R.id.chart_bar)
        lateinit var chartBar: BarChart
        @BindView(R.id.widget_title)
        lateinit var widgetTitle: FontTextView
        @BindView(R.id.txt_invalid_widget)
        lateinit var txtInvalidWidget: FontTextView
        @BindView(R.id.linear_title)
        lateinit var linearTitle: LinearLayout

        /**
         * Fills the lateinit fields; reading one before this runs throws.
         */
        init {
            ButterKnife.bind(this, view)
        }
    }

}
