package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.CollectionAdapter
import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.dashboard.metrics.BaseDashboardAdapter
import butterknife.BindView
import butterknife.ButterKnife
import com.github.mikephil.charting.charts.BarChart
import com.brivinia.runrunit.R
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDashboard
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.WidgetProjectHoursPerProjectJson
import com.brivinia.runrunit.utils.DashWebProjectChart
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.views.widgets.FontTextView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 *
 * Class responsible to show the chart with the hours worked per project
 */
class DashWebProjectChartDelegate(ctx: Context,
                                  viewType: CollectionAdapter.ViewType,
                                  private val widget: DashboardWidgetJson?,
                                  private var pendingLoad: Boolean): BaseDashboardAdapter(ctx, viewType, null) {

    /**
     * Null until a response with a body arrives. bindHolder treats null on a valid widget as still
     * loading.
     */
    private var projectHours: WidgetProjectHoursPerProjectJson? = null


    /**
     * Fetching happens in loadData(holder) instead, because the results are drawn into a specific
     * holder.
     */
    override fun loadData() {}

    override fun navigateToDetails() {
        TODO("not implemented")
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates the same layout as the client chart, so both holders bind the same view ids.
        return DashWebProjectChartDelegateHolder(inflater.inflate(R.layout.row_dash_web_card_client_per_project, parent, false))
    }

    /**
     * Load data from the server in case the chart data for project per hours doesnt exists.
     * @param holder
     */
    private fun loadData(holder: DashWebProjectChartDelegateHolder) {
        // Requires widget and its data_url to be non-null, since the !! throws otherwise. For a
        // data_url ending in "/widget/7", everything up to and including the last slash becomes
        // the base and "7" the parameter. Retrofit needs that trailing slash on the base.
        val dataUrl = widget?.data_url
        val baseUrl = dataUrl!!.substringBeforeLast("/")+"/"
        val paramUrl = dataUrl.substringAfterLast("/")
        val client = ApiClient.instance.createService(baseUrl, InterfaceDashboard::class.java)
        val callToScreen = client.fetchWidgetProjectPerProjectChart(paramUrl)
        callToScreen.enqueue(object : Callback<WidgetProjectHoursPerProjectJson> {
            override fun onFailure(call: Call<WidgetProjectHoursPerProjectJson>, t: Throwable) {
                // change screen to show the blank state in case there was a problem or exception during API call
                pendingLoad = true
                bindHolder(holder,true)
            }
            // A response without a body, such as an error status, shows the blank state and lets
            // the next bind fetch again.
            override fun onResponse(call: Call<WidgetProjectHoursPerProjectJson>?, response: Response<WidgetProjectHoursPerProjectJson>?) {
                val projectHoursJson  = response?.body()
                if (projectHoursJson != null) {
                    projectHours = projectHoursJson
                    bindHolder(holder)
                } else {
                    pendingLoad = true
                    bindHolder(holder, true)
                }
            }
        })
    }

    /**
     * An item of another type makes the cast throw, which is caught and reported as no match. Two
     * delegates whose widgets are both null also match.
     */
    override fun isForViewType(items: PagedList<*>, position: Int): Boolean {
        // matches the delegate that holds the same widget
        return try {
            (items.list[position] as DashWebProjectChartDelegate).widget?.id == this.widget?.id
        }catch (e: Exception) {
            false
        }
    }

    /**
     * The holder is drawn first so the loading text shows at once. pendingLoad is cleared before
     * the fetch so that later rebinds of this delegate fetch again only after a failed fetch.
     */
    override fun onBindViewHolder(items: PagedList<*>, position: Int, holder: RecyclerView.ViewHolder) {
        val dwDelegate = holder as DashWebProjectChartDelegateHolder
        bindHolder(dwDelegate)
        if (pendingLoad) {
            pendingLoad = false
            loadData(dwDelegate)
        }
    }

    /**
     * Hides the chart area and shows a text message in the blank state
     * @param holder
     * @param showLoadingAnimation
     * if true, the blank state message is shown, otherwise the loading message
     */
    private fun showBlankState(holder: DashWebProjectChartDelegateHolder, showLoadingAnimation:Boolean) {
        holder.linearTitle.visibility = View.GONE
        holder.linearBlankState.visibility = View.VISIBLE
        if (showLoadingAnimation)
            holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
        else
            holder.txtBlankState.setText(R.string.loading)
    }

    /**
     * Shows the title, then either the invalid-widget message or the chart. A valid widget with
     * null, empty or incomplete data falls back to the blank state. Requires a non-null widget.
     */
    private fun showChart(holder: DashWebProjectChartDelegateHolder) {
        holder.widgetTitle.text = widget?.name
        holder.linearBlankState.visibility = View.GONE
        holder.linearTitle.visibility = View.VISIBLE
        if (!widget!!.valid) {
            holder.txtInvalidWidget.visibility= View.VISIBLE
            holder.chartBar.visibility = View.GONE
        }
        else {
            if (projectHours != null) {
                // Every entry needs both project_id and project_name. One incomplete entry among,
                // say, five hides the whole chart behind the blank state.
                if (projectHours!!.result.isNotEmpty()) {
                    // show the blank state if any project has an empty id or name
                    val hasEmptyProject = projectHours!!.result.any {
                        (Utils.isEmptyOrNull(it.project_id) || Utils.isEmptyOrNull(it.project_name))
                    }
                    if (hasEmptyProject)
                    showBlankState(holder, true)
                    else {
                        // Reached only for a non-empty result whose entries all have an id and a
                        // name.
                        val dashChart = DashWebProjectChart(context, projectHours!!)
                        dashChart.configureChart(holder.chartBar)
                    }
                } else {
                    // no projects, show the blank state
                    showBlankState(holder, true)
                }
            } else {
                // no data, show the blank state
                showBlankState(holder, true)
            }
        }
    }

    /**
     *
     * @param holder
     * @param showLoadingAnimation
     * if true, the blank state message is shown instead of the loading message while there is no data.
     */
    private fun bindHolder(holder: DashWebProjectChartDelegateHolder, showLoadingAnimation:Boolean = false) {
        // Only a valid widget with no data yet shows the blank or loading text. An invalid widget
        // always goes to showChart, so its invalid message appears even without data.
        if ((projectHours == null && widget!!.valid))  {
            // valid widget without data yet
            showBlankState(holder, showLoadingAnimation)
        } else {
            showChart(holder)
        }
    }

    /**
     * Holder class
     */
    inner class DashWebProjectChartDelegateHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // Fills the @BindView fields from itemView. It must run before any field is read,
            // because reading an unset lateinit property throws.
            ButterKnife.bind(this, itemView)
        }
        @BindView(R.id.txt_blank_state) lateinit var txtBlankState: FontTextView
        @BindView(R.id.linear_blank_state)  lateinit var linearBlankState: LinearLayout
        @BindView(R.id.linear_title)  lateinit var linearTitle: LinearLayout
        @BindView(R.id.chart_bar)  lateinit var chartBar: BarChart
        @BindView(R.id.widget_title) lateinit var widgetTitle: FontTextView
        @BindView(R.id.txt_invalid_widget) lateinit var txtInvalidWidget: FontTextView
    }
}
