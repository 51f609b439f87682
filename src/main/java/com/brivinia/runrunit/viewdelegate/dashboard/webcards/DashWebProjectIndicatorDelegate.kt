/*
 * Shows one dashboard web-card indicator as a row in a RecyclerView and fetches its value over
 * Retrofit the first time the row is bound. onBindViewHolder draws the current state through
 * updateHolder and, while pendingFetch is set, clears it and calls fetchIndicator. The fetch
 * callbacks store the response in the shared indicator field and redraw through updateHolder.
 * updateHolder picks either a blank state with loading or error text or the indicator content,
 * based on indicator and the widget's valid flag.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.dashboard.metrics.BaseDashboardAdapter
import app.ui.adapters.CollectionAdapter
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

/**
 * pendingFetch acts as a one-shot flag: the network request starts on the first bind that sees it
 * true.
 */
class DashWebProjectIndicatorDelegate(ctx: Context, viewType: CollectionAdapter.ViewType, var widget: DashboardWidgetJson?, var pendingFetch: Boolean) : BaseDashboardAdapter(ctx, viewType, null) {
    /**
     * Stays null until a response with a body arrives, and while null a valid widget is drawn as
     * the blank state.
     */
    var indicator: WidgetIndicatorJson? = null

    override fun loadData() {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_dash_web_card_indicator, parent, false)
        return DashWebProjectIndicatorDelegateHolder(view)
    }

    /**
     * The holder passed in is captured by the callback, which redraws that same holder when the
     * request completes; for a data_url of "a/b/c" the service base is "a/b/" and the endpoint
     * path is "c".
     */
    fun fetchIndicator(holder: DashWebProjectIndicatorDelegateHolder) {
        val apiDataUrl = widget?.data_url!!
        val widgetId = widget?.id!!
        val widgetName = widget?.name!!
        // The data URL is split into the service base URL and the endpoint path
        ApiClient.instance.createService(apiDataUrl.substringBeforeLast("/") + "/", InterfaceDashboard::class.java)
                .fetchWidgetIndicator(apiDataUrl.substringAfterLast("/"))
                .enqueue(object : Callback<WidgetIndicatorJson> {
                    override fun onResponse(call: Call<WidgetIndicatorJson>, response: Response<WidgetIndicatorJson>?) {
                        // A missing response or body is drawn the same way as a failure.
                        if (response != null && response.body() != null) {
                            indicator = response.body()
                            // Copied onto the indicator because showIndicator reads the title from
                            // indicator, not from widget.
                            indicator?.widgetId = widgetId
                            indicator?.widgetName = widgetName
                            updateHolder(holder, false)
                        } else {
                            updateHolder(holder, true)
                        }

                    }

                    override fun onFailure(call: Call<WidgetIndicatorJson>, t: Throwable) {
                        updateHolder(holder, true)
                    }

                })
    }

    /**
     * Matches by comparing widget ids, so two rows whose widgets both have a null id also match; a
     * wrong item type or an out-of-range index throws and returns false.
     */
    override fun isForViewType(items: PagedList<*>, i: Int): Boolean {
        return try {
            val widgetToCompare = (items.list[i] as DashWebProjectIndicatorDelegate).widget
            widgetToCompare?.id == widget?.id
        } catch (e: Exception) {
            false
        }
    }

    override fun onBindViewHolder(items: PagedList<*>, i: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DashWebProjectIndicatorDelegateHolder
        // Draws loading text, or the stored indicator, before any fetch result exists.
        updateHolder(holder, false)
        if (pendingFetch) {
            // Cleared before fetching so that rebinding the row does not start a second request.
            pendingFetch = false
            fetchIndicator(holder)
        }
    }

    /**
     * The title is made INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    fun showBlankState(holder: DashWebProjectIndicatorDelegateHolder, showErrorMessage: Boolean) {
        holder.linearContent.visibility = View.GONE
        holder.txtTitle.visibility = View.INVISIBLE
        holder.linearBlankState.visibility = View.VISIBLE
        if (showErrorMessage) {
            holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
        } else {
            holder.txtBlankState.setText(R.string.loading)
        }
    }

    fun showIndicator(holder: DashWebProjectIndicatorDelegateHolder) {
        holder.linearBlankState.visibility = View.GONE
        holder.linearContent.visibility = View.VISIBLE
        holder.txtTitle.visibility = View.VISIBLE
        holder.txtTitle.setText(indicator?.widgetName)

        // An invalid widget shows the invalid-widget text in place of the value, even when
        // indicator is null.
        if (!widget!!.valid) {
            holder.txtInvalidWidget.visibility = View.VISIBLE
            holder.txtValue.visibility = View.GONE
        } else {
            holder.txtValue.setText(indicator?.result.toString())
        }
    }

    fun updateHolder(holder: DashWebProjectIndicatorDelegateHolder, showErrorMessage: Boolean) {
        // Three cases: no indicator and a valid widget gives the blank state; no indicator and an
        // invalid widget gives the invalid message; any stored indicator gives the content.
        if (indicator == null && widget!!.valid) {
            showBlankState(holder, showErrorMessage)
        } else {
            showIndicator(holder)
        }
    }

    override fun navigateToDetails() {
        TODO("not implemented")
    }

    inner class DashWebProjectIndicatorDelegateHolder : RecyclerView.ViewHolder {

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

        constructor(view: View) : super(view) {
            // Fills every @BindView field from the row view at construction, so the fields can be
            // used as soon as the holder exists.
            ButterKnife.bind(this, view)
        }
    }

}
