/*
 * Shows one web dashboard widget as a card with a horizontal list of per-user hours, fetching that
 * list the first time the card is bound. onBindViewHolder renders straight away through bindHolder
 * and, while loadPending is set, clears it and starts an asynchronous Retrofit request. The
 * callback stores the sorted response in usersHours and calls bindHolder again on the same holder.
 * bindHolder shows either the loading or blank panel, or the title panel with the list or a
 * message, depending on usersHours and the widget's valid flag.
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
import com.brivinia.runrunit.model.WidgetCapacityJson
import com.brivinia.runrunit.model.WidgetUsersHoursJson
import com.brivinia.runrunit.utils.CustomRecyclerView
import com.brivinia.runrunit.views.widgets.FontTextView

import app.collections.PagedList
import app.emoji.ApiClient
import app.ui.adapters.CollectionAdapter
import app.ui.adapters.UsersHoursAdapter
import app.ui.dashboard.metrics.BaseDashboardAdapter

import kotlin.comparisons.compareBy

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DashWebUsersListDelegate(ctx: Context, viewType: CollectionAdapter.ViewType, private var widget: DashboardWidgetJson?, private var loadPending: Boolean) : BaseDashboardAdapter(ctx, viewType, null) {

    private var usersHours: WidgetUsersHoursJson? = null
    private lateinit var adapter: UsersHoursAdapter

    override fun navigateToDetails() {

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.row_dash_web_card_users_list, parent, false)
        return DashWebUsersListDelegateHolder(view)
    }

    private fun loadUsersList(holder: DashWebUsersListDelegateHolder){
        // A null widget or data_url throws here; for a URL shaped "a/b/c" the service base becomes
        // "a/b/" and the requested segment "c".
        val url = widget?.data_url!!

        // The data URL is split into the service base URL and the last path segment
        ApiClient.createService(url.substringBeforeLast("/") + "/", InterfaceDashboard::class.java)
                .fetchWidgetUsersList(url.substringAfterLast("/"))
                .enqueue(object : Callback<WidgetUsersHoursJson> {

                    // On failure the card shows the blank-state text if no data has been stored
                    // yet, or the existing content otherwise.
                    override fun onFailure(call: Call<WidgetUsersHoursJson>, t: Throwable) {
                        bindHolder(holder, true)
                    }

                    override fun onResponse(call: Call<WidgetUsersHoursJson?>, response: Response<WidgetUsersHoursJson?>?) {
                        // A missing body shows the blank-state text instead of the loading text.
                        response?.body()?.let { widget ->
                            val result = widget.result

                            // Negative share of the capacity used, so the busiest users come first
                            fun compareList(o1: WidgetCapacityJson): Double {
                                // Example: a capacity time of 40 with a matching result time of 30
                                // gives -75, while 10 of 40 gives -25, so the -75 user sorts
                                // first; a user with no matching result scores 0 and sorts after
                                // both.
                                return -((result.firstOrNull { it.user_id == o1.user_id }?.time?.toDouble() ?: 0.0) / o1.time * 100)
                            }

                            // Users with equal scores are ordered by user_id so the order stays
                            // stable.
                            widget.capacity = widget.capacity.sortedWith(compareBy({ compareList(it)}, {it.user_id}))

                            // Stored before rebinding so that bindHolder leaves the loading panel
                            // for the content panel.
                            usersHours = widget
                            bindHolder(holder, false)
                        } ?: bindHolder(holder, true)
                    }

                })

    }

    /**
     * Matches only when the item at this position is a delegate for the same widget id; a wrong
     * type or a bad index is caught and reported as no match.
     */
    override fun isForViewType(items: PagedList<*>, position: Int) : Boolean{
        return try{
            (items.list[position] as DashWebUsersListDelegate).widget?.id == widget?.id
        }catch (ex: Exception) {
            false;
        }
    }

    override fun onBindViewHolder(items: PagedList<*>, position: Int, viewHolder: RecyclerView.ViewHolder) {
        val holder = viewHolder as DashWebUsersListDelegateHolder
        bindHolder(holder, false)

        // The flag is cleared before the request starts, so later rebinds, including any while the
        // request is in flight, reuse usersHours instead of fetching again.
        if (loadPending){
            loadPending = false
            loadUsersList(holder)
        }



    }

    /**
     * Both states use the same panel; only its text differs between the loading message and the
     * blank-state message.
     */
    private fun showBlankState(holder: DashWebUsersListDelegateHolder, blankState: Boolean) {
        holder.linearTitle.visibility = View.GONE
        holder.linearBlankState.visibility = View.VISIBLE

        if (blankState){
            holder.txtBlankState.setText(R.string.blank_state_dash_web_widget)
        }else{
            holder.txtBlankState.setText(R.string.loading)
        }

    }

    private fun showWidgetContent(holder: DashWebUsersListDelegateHolder){

        holder.widgetTitle.text = widget?.name
        holder.linearBlankState.visibility = View.GONE
        holder.linearTitle.visibility = View.VISIBLE

        // An invalid widget shows only its title and an invalid-widget message, even if data was
        // loaded.
        if (!widget!!.valid){
            holder.txtInvalidWidget.visibility = View.VISIBLE
            holder.txtInvalidWidget.setText(R.string.invalid_widget_dash_web)
            holder.recyclerView.visibility = View.GONE
            return
        }

        usersHours?.let {
            // A loaded list with no capacity entries shows an empty-list message instead of the
            // list.
            if (it.capacity?.size == 0){
                holder.txtInvalidWidget.visibility = View.VISIBLE
                holder.txtInvalidWidget.setText(R.string.empty_list_user)
                holder.recyclerView.visibility = View.GONE
                return
            }
        }

        // Because bindHolder only reaches this point with data present or with an invalid widget
        // that returned above, usersHours is non-null here; a new adapter is built on every
        // render.
        adapter = UsersHoursAdapter(context, usersHours)

        val mLayoutManager = LinearLayoutManager(context)
        mLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        holder.recyclerView.layoutManager = mLayoutManager
        holder.recyclerView.adapter = adapter
    }

    private fun bindHolder(holder: DashWebUsersListDelegateHolder, blankState: Boolean) {
        // The loading or blank panel is shown only for a valid widget without data; an invalid
        // widget goes straight to its invalid message.
        if (usersHours == null && widget!!.valid){
            showBlankState(holder, blankState)
            return
        }

        showWidgetContent(holder)
    }

    override fun loadData() {

    }

    /**
     * Each holder binds its views with ButterKnife at construction, so the lateinit fields can be
     * used as soon as the holder exists.
     */
    internal inner class DashWebUsersListDelegateHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {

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
