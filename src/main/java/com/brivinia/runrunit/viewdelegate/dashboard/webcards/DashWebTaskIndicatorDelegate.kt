/*
 * Shows one dashboard widget as a list row holding a title and a single value, or a blank-state
 * text while data loads or after it fails. Each bind first draws the row from the cached indicator
 * and, if a refresh is pending, fetches the widget's data URL once through ApiClient. The Retrofit
 * callbacks store the body in indicator and redraw the same holder, and renderHolder picks blank
 * state or content from indicator and the widget's valid flag.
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
import com.brivinia.runrunit.R
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDashboard
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.WidgetIndicatorJson
import com.brivinia.runrunit.views.widgets.FontTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashWebTaskIndicatorDelegate(ctx: Context,
                                   viewType: CollectionAdapter.ViewType,
                                   private var dashboardWidget: DashboardWidgetJson?,
                                   private var refreshPending: Boolean) : BaseDashboardAdapter(ctx, viewType, null) {

    /**
     * Last body fetched for this widget; it stays null until a response with a body arrives.
     */
    private var indicator: WidgetIndicatorJson? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = inflater.inflate(R.layout.row_dash_web_card_indicator, parent, false)
        return DashWebTaskIndicatorDelegateHolder(row)
    }

    override fun loadData() {

    }

    override fun navigateToDetails() {

    }

    /**
     * Splits data_url at its last slash, so "api/widgets/42" gives base "api/widgets/" and part
     * "42"; with no slash both are the whole string, the base with a slash added. A null widget,
     * URL, id or name throws before any request.
     */
    private fun loadIndicator(holder: DashWebTaskIndicatorDelegateHolder) {
        // Extract Url Components
        val endpoint = dashboardWidget?.data_url!!
        val widgetId = dashboardWidget?.id!!
        val widgetName = dashboardWidget?.name!!
        // Setup call componetns
        val endPointUrl = endpoint.substringBeforeLast("/") + "/"
        val endPointComponent = endpoint.substringAfterLast("/")

        // Make the request
        ApiClient.instance.createService(endPointUrl, InterfaceDashboard::class.java)
                .fetchWidgetIndicator(endPointComponent)
                .enqueue(object : Callback<WidgetIndicatorJson> {
                    // Only a response with a body replaces indicator. A response without a body
                    // shows the failure text.
                    override fun onResponse(call: Call<WidgetIndicatorJson>?, response: Response<WidgetIndicatorJson>?) {
                        // A null response draws nothing, leaving the row on its loading text.
                        if (response != null) {
                            val body = response.body()
                            if (body != null) {
                                indicator = body
                                indicator?.widgetId = widgetId
                                indicator?.widgetName = widgetName
                                renderHolder(holder, false)
                            } else {
                                renderHolder(holder, true)
                            }
                        }
                    }

                    override fun onFailure(call: Call<WidgetIndicatorJson>?, t: Throwable?) {
                        renderHolder(holder, true)
                    }
                })
    }

    /**
     * Matches only an item at position that is a DashWebTaskIndicatorDelegate with the same widget
     * id; an exception from the index or cast makes the try yield false instead of an id.
     */
    override fun isForViewType(items: PagedList<*>, position: Int): Boolean {
        return try {
            (items.list[position] as DashWebTaskIndicatorDelegate).dashboardWidget?.id
        } catch (e: Exception) {
            false
        } == dashboardWidget?.id
    }

    override fun onBindViewHolder(items: PagedList<*>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DashWebTaskIndicatorDelegateHolder
        renderHolder(holder, false)
        // Clearing the flag before the request means later binds only redraw from indicator and
        // start no new fetch.
        if (refreshPending) {
            refreshPending = false
            loadIndicator(holder)
        }
    }

    private fun showBlankState(holder: DashWebTaskIndicatorDelegateHolder, failed: Boolean) {
        // Hide the content
        holder.linearContent.visibility = View.GONE
        // INVISIBLE keeps the title's space in the layout, while the content is removed with GONE.
        holder.txtTitle.visibility = View.INVISIBLE
        // Show the loading
        holder.linearBlankState.visibility = View.VISIBLE
        if (failed)
            holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
        else
            holder.txtBlankState.setText(R.string.loading)
    }

    private fun showContent(holder: DashWebTaskIndicatorDelegateHolder) {
        holder.linearBlankState.visibility = View.GONE
        holder.linearContent.visibility = View.VISIBLE
        holder.txtTitle.visibility = View.VISIBLE
        holder.txtTitle.text = indicator?.widgetName
        // An invalid widget shows its invalid text instead of a value even without data; a valid
        // one only gets here once indicator is set.
        if (!dashboardWidget!!.valid) {
            holder.txtInvalidWidget.visibility = View.VISIBLE
            holder.txtValue.visibility = View.GONE
            return
        }
        holder.txtValue.text = indicator?.result.toString()
    }

    private fun renderHolder(holder: DashWebTaskIndicatorDelegateHolder, failed: Boolean) {
        // E.g. indicator null with valid true gives the loading or failure text, while valid false
        // skips the blank state entirely.
        if (indicator == null && dashboardWidget!!.valid) {
            showBlankState(holder, failed)
            return
        }
        showContent(holder)
    }

    inner class DashWebTaskIndicatorDelegateHolder(view: View) : RecyclerView.ViewHolder(view) {
        @BindView(R.id.txt_title)
        lateinit var txtTitle: FontTextView
        @BindView(R.id.txt_value)
        lateinit var txtValue: FontTextView
        @BindView(R.id.linear_content)
        lateinit var linearContent: LinearLayout
        @BindView(R.id.txt_blank_state)
        lateinit var txtBlankState: FontTextView
        @BindView(R.id.linear_blank_state)
        lateinit var linearBlankState: LinearLayout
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
