/*
 * Renders a web dashboard card in a dashboard RecyclerView. It inflates the card, wires the
 * options menu and tap handlers, and on the first bind after a holder is created loads data
 * through two chained Retrofit calls: first the dashboard list, then the widgets of the first
 * dashboard. The widgets are sorted by grid position, turned into delegates by kind, and shown in
 * a nested vertical list with its own CollectionAdapter. An empty widget list switches the card to
 * a blank-state style. The fetched dashboard and widgets live in fields of this adapter, so every
 * holder it binds reads the same values.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.webcards

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.collections.DashboardWidgetsJsonCollection
import com.brivinia.runrunit.interfaces.modelrest.InterfaceDashboard
import com.brivinia.runrunit.model.DashboardJson
import com.brivinia.runrunit.model.DashboardWidgetJson
import com.brivinia.runrunit.model.dashboard.DashboardOption
import com.brivinia.runrunit.utils.BlankStateView
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontTextView

import com.airbnb.paris.extensions.style
import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.adapters.CollectionAdapter
import app.ui.adapters.CollectionAdapter.ViewType
import app.ui.dashboard.metrics.BaseDashboardAdapter
import app.ui.menu.DashOptionPopupMenu

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Claims items whose class is named DashWeb. The ViewType passed in is the value that
 * showBlankState compares against the holder's view type.
 */
class DashWeb(
    ctx: Context,
    viewType: ViewType,
    fetchMap: HashMap<ViewType, Boolean>
) : BaseDashboardAdapter(ctx, viewType, fetchMap) {

    /**
     * Set from the first entry of the dashboard fetch. Its name becomes the card title.
     */
    private var dashboard: DashboardJson? = null
    /**
     * Holds the last widget list received and stays null until the widget call returns a body.
     * bindWidgets dereferences it, which works because showWithData runs only after the list is
     * assigned.
     */
    private var widgets: List<DashboardWidgetJson>? = null
    /**
     * A new nested adapter replaces this one on every bindWidgets call.
     */
    private lateinit var adapter: CollectionAdapter<BaseDashboardAdapter>

    override fun onBindViewHolder(
        items: PagedList<*>,
        i: Int,
        viewHolder: RecyclerView.ViewHolder
    ) {
        val dashWebDelegate = viewHolder as DashWebDelegate
        // The item is read by the holder's adapter position, not by the index passed in.
        val item = items.list[dashWebDelegate.adapterPosition] as DashboardOption
        bindOptions(item, dashWebDelegate)
        // The flag is true only after a new holder was created (see DashWebDelegate init).
        // Clearing it before fetching means later rebinds only rewire the listeners and start no
        // new fetch.
        if (isExpanded()) {
            setExpandedState(false)
            fetchDashboard(dashWebDelegate)
        }
    }

    /**
     * Matches on the simple class name alone. The model class is written fully qualified because
     * it has the same simple name as this adapter.
     */
    override fun isForViewType(items: PagedList<*>, i: Int) =
        items.list[i].javaClass.simpleName == com.brivinia.runrunit.model.dashboard.DashWeb::class.java.simpleName

    override fun loadData() {
    }

    private fun bindOptions(option: DashboardOption, delegate: DashWebDelegate) {
        // The popup gets the option and a callback built from it, so menu actions act on this
        // card's option.
        delegate.imgOptions.setOnClickListener {
            DashOptionPopupMenu(
                context,
                delegate.imgOptions,
                R.menu.menu_dash_option,
                option,
                createOptionCallback(option)
            ).show()
        }

        // Tapping the card body, not the options icon, counts as opening the option.
        delegate.linearContent.setOnClickListener {
            markOptionOpened(option)
        }
    }

    /**
     * The first tap saves the opened flag in the general preferences and shows the option dialog.
     * Once the flag reads true, every later tap goes to navigateToDetails instead.
     */
    private fun markOptionOpened(option: DashboardOption) {
        if (!option.isFirstTimeOpened()) {
            option.setFirstTimeOpened(
                RunRunitApplication.getInstance().generalPrefs,
                true
            )
            showOptionDialog(option, true)
        } else {
            navigateToDetails()
        }
    }

    private fun fetchDashboard(delegate: DashWebDelegate) {
        // Starts a two-step chain: the dashboard list, then the widgets of its first dashboard.
        // The holder is captured so the result is drawn into it when the second response arrives.
        val service = ApiClient.instance.createService(InterfaceDashboard::class.java)
        val call = service.fetch()
        call.enqueue(object : Callback<List<DashboardJson>> {
            override fun onResponse(
                call: Call<List<DashboardJson>>?,
                response: Response<List<DashboardJson>>?
            ) {
                // A missing response or body leaves dashboard as it was and leaves the card
                // untouched.
                if (response != null && response.body() != null) {
                    // Only the first dashboard in the list is used. An empty list or a null id
                    // stops here, and the card keeps its current style and content.
                    dashboard = response.body()!!.firstOrNull()
                    val dashboardId = dashboard?.id ?: return
                    fetchWidgetsFor(service, dashboardId, delegate)
                }
            }

            override fun onFailure(call: Call<List<DashboardJson>>?, t: Throwable?) {
            }

        })
    }

    private fun fetchWidgetsFor(
        service: InterfaceDashboard,
        dashboardId: Long,
        delegate: DashWebDelegate
    ) {
        // Runs only with the id of the first dashboard, so widgets always belong to that
        // dashboard.
        val call = service.fetchWidgets(dashboardId)
        call.enqueue(object : Callback<List<DashboardWidgetJson>> {
            override fun onResponse(
                call: Call<List<DashboardWidgetJson>>?,
                response: Response<List<DashboardWidgetJson>>?
            ) {
                // Only a non-null body replaces widgets and redraws. An empty list still reaches
                // showWithData, which then shows the blank state.
                if (response != null && response.body() != null) {
                    widgets = response.body()
                    showWithData(delegate)
                }
            }

            override fun onFailure(call: Call<List<DashboardWidgetJson>>?, t: Throwable?) {
            }

        })
    }

    private fun showWithData(delegate: DashWebDelegate) {
        // The with-data style goes on first, so the blank-state style applied below overrides it
        // when there are no widgets.
        delegate.linearContent.style(R.style.dash_card_web_with_data)
        bindWidgets(delegate)
        if (widgets == null || widgets!!.isEmpty()) {
            showBlankState(delegate)
        }
    }

    private fun bindWidgets(delegate: DashWebDelegate) {
        delegate.dashboardTitle.text = dashboard?.name

        // Example: widgets at (x,y) positions (1,0), (0,1) and (0,0) come out as (0,0), (1,0),
        // (0,1). Each known kind becomes one delegate with its matching ViewType. Any other kind
        // is skipped and never appears in the list.
        val delegates = mutableListOf<BaseDashboardAdapter>()
        // Widgets are ordered by grid row first, then by column
        widgets!!.sortedWith(compareBy(DashboardWidgetJson::grid_y, DashboardWidgetJson::grid_x))
            .forEach { jsonObject: DashboardWidgetJson ->
                when (jsonObject.kind) {
                    "task_indicator" -> delegates.add(
                        DashWebTaskIndicatorDelegate(
                            context,
                            ViewType.DASH_WEB_TASK_INDICATOR,
                            jsonObject,
                            true
                        )
                    )
                    "time_by_task_type_chart" -> delegates.add(
                        DashWebTypeChartDelegate(
                            context,
                            ViewType.DASH_WEB_TIME_BY_TASK_TYPE_CHART,
                            jsonObject,
                            true
                        )
                    )
                    "time_by_client_chart" -> delegates.add(
                        DashWebClientChartDelegate(
                            context,
                            ViewType.DASH_WEB_TIME_BY_CLIENT_CHART,
                            jsonObject,
                            true
                        )
                    )
                    "time_by_project_chart" -> delegates.add(
                        DashWebProjectChartDelegate(
                            context,
                            ViewType.DASH_WEB_TIME_BY_PROJECT_CHART,
                            jsonObject,
                            true
                        )
                    )
                    "time_by_user_list" -> delegates.add(
                        DashWebUsersListDelegate(
                            context,
                            ViewType.DASH_WEB_TIME_BY_USER_LIST,
                            jsonObject,
                            true
                        )
                    )
                    "project_indicator" -> delegates.add(
                        DashWebProjectIndicatorDelegate(
                            context,
                            ViewType.DASH_WEB_PROJECT_INDICATOR,
                            jsonObject,
                            true
                        )
                    )
                    "project_list" -> delegates.add(
                        DashWebProjectListDelegate(
                            context,
                            ViewType.DASH_WEB_PROJECT_LIST,
                            jsonObject,
                            true
                        )
                    )
                }
            }

        // The same delegate list serves as the collection's items and, copied by toList, as the
        // adapter's delegates.
        val collection =
            DashboardWidgetsJsonCollection(
                delegates
            )
        // Ties the card's blankView to the collection, using the web dashboard blank layout.
        val blankStateView = BlankStateView(
            delegate.blankView,
            collection,
            R.layout.blank_state_dashboard_web,
            context
        )

        adapter = CollectionAdapter(
            collection,
            delegate.recyclerView,
            blankStateView,
            delegates.toList()
        )

        // The nested list is vertical. Its layout manager and adapter are reassigned each time
        // widgets are bound.
        delegate.recyclerView.layoutManager = LinearLayoutManager(context)
        delegate.recyclerView.adapter = adapter
    }

    private fun showBlankState(delegate: DashWebDelegate) {
        // Changes the card only when the holder's view type equals the ordinal of this adapter's
        // ViewType. Otherwise the card keeps the with-data style.
        if (viewType.ordinal != delegate.itemViewType) return
        delegate.linearContent.style(R.style.dash_card_web_blank_state)
        // The nested list is hidden so the blank view takes its place inside the card.
        delegate.recyclerView.visibility = View.GONE
        delegate.blankView.visibility = View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves attaching the view to the RecyclerView.
        val view =
            inflater.inflate(R.layout.fragment_card_list_dashboard_web, parent, false)
        // Building the holder sets the expanded flag (see its init), so the first bind of this
        // holder starts the fetch.
        return DashWebDelegate(view)
    }

    override fun navigateToDetails() {
    }

    /**
     * Holds the card's views, bound through ButterKnife.
     */
    inner class DashWebDelegate(view: View) : RecyclerView.ViewHolder(view) {

        @BindView(R.id.dashboard_title)
        lateinit var dashboardTitle: FontTextView

        @BindView(R.id.linear_content)
        lateinit var linearContent: LinearLayout

        @BindView(R.id.container)
        lateinit var container: RelativeLayout

        @BindView(R.id.recyclerView)
        lateinit var recyclerView: CustomRecyclerView

        @BindView(R.id.blank_view)
        lateinit var blankView: RelativeLayout

        @BindView(R.id.img_options)
        lateinit var imgOptions: AppCompatImageView

        init {
            // This must run before any @BindView field is read, because the lateinit fields throw
            // until they are bound.
            ButterKnife.bind(this, view)
            // Calls the outer adapter's setExpandedState, arming the one-time fetch in
            // onBindViewHolder.
            setExpandedState(true)
        }

    }
}
