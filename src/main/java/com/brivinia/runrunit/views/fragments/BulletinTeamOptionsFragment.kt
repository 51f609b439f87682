/*
 * Shows a pull-to-refresh list of unseen-activity entries and opens BulletinActivity for the entry
 * tapped. Rows come from a lazily built UnseenActivitiesQuery, which the lazily built
 * UnseenActivitiesAdapter reads by position. onCreateView inflates the binding and calls listenTo
 * for RealmTeam, and onViewCreated hands control to setupUI. The query is refreshed on resume and
 * on each network-backed swipe. The blank-state view is recomputed after every result, error or
 * data change. The binding exists only between onCreateView and onDestroyView, so every binding!!
 * call outside that window throws.
 */
package com.brivinia.runrunit.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.JobEvent
import app.collections.UnseenActivitiesQuery
import app.ui.binding.BulletinTeamOptionsBinding
import app.ui.adapters.UnseenActivitiesAdapter
import app.ui.fragments.BaseRealmFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.model.Model
import com.brivinia.runrunit.model.UnseenActivity
import com.brivinia.runrunit.model.realm.RealmTeam
import com.brivinia.runrunit.model.realm.RealmUnseenActivities
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.views.activities.BulletinActivity
import io.realm.Sort

class BulletinTeamOptionsFragment : BaseRealmFragment(),
    SwipeRefreshLayout.OnRefreshListener {

    // Enterprise entry first, then teams by name
    private val model: UnseenActivitiesQuery by lazy {
        // Sorting on is_enterprise first means sortTeamName only orders entries that share the
        // same is_enterprise value.
        UnseenActivitiesQuery.createWithIds(
            arrayOf(
                "is_enterprise",
                "sortTeamName"
            ),
            arrayOf(
                Sort.DESCENDING,
                Sort.ASCENDING
            ), true
        )
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep the view
     * hierarchy after it is torn down.
     */
    private var binding: BulletinTeamOptionsBinding? = null

    override fun setUIEvents() {
        binding!!.let {
            it.refreshLayout.setOnRefreshListener(this)
        }
    }

    override fun setData() {

    }

    override fun initVariables() {

        // The query is run before the adapter is first touched further down.
        model.refresh()

        binding!!.let {

            it.refreshLayout.setColorSchemeResources(
                R.color.medium_grey,
                R.color.water,
                R.color.dark_water
            )

            it.appBarLayout.title.setText(R.string.bulletin)
            it.appBarLayout.back.setOnClickListener {
                activity?.onBackPressed()
            }

            // This first read of adapter triggers its lazy construction, binding it to the current
            // activity and to model.
            binding!!.recyclerView.let {
                it.adapter = adapter
                it.layoutManager = LinearLayoutManager(ctx)
            }

        }

    }

    override fun defaultUI() {
        stopRefreshing()
    }

    /**
     * Success and error both stop the spinner and recheck the blank state, but neither redraws
     * rows.
     */
    override fun successUI(event: JobEvent) {
        stopRefreshing()
        updateEmptyState()
    }

    override fun errorUI(event: JobEvent) {
        stopRefreshing()
        updateEmptyState()
    }

    /**
     * Only this path calls notifyDataSetChanged, so rows are redrawn only when updateUI runs.
     */
    override fun updateUI() {
        stopRefreshing()
        adapter.notifyDataSetChanged()
        updateEmptyState()
    }

    override fun onResume() {
        super.onResume()
        // attachListener here pairs with refreshOnMainThread in onPause, so each resume attaches
        // again before refreshing.
        model.attachListener()
        model.refresh()
        updateEmptyState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RealmTeam is requested once per fragment instance, before any view exists.
        Model.request(RealmTeam::class.java)
    }

    override fun onPause() {
        super.onPause()
        model.refreshOnMainThread()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = BulletinTeamOptionsBinding.inflate(inflater, container, false)
        view = binding?.root
        // The second super call takes the inflated root, which is why view is assigned just before
        // it.
        super.onCreateView(view)
        // Registered on every view creation, so a recreated view listens again.
        listenTo(RealmTeam::class.java)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onRefresh() {

        // Without a connection only the spinner is stopped
        if (!RunRunitApplication.getInstance().isNetworkAvailable()) {

            binding!!.let {
                it.refreshLayout.isRefreshing = false
                updateEmptyState()
            }

            return

        }

        // The spinner is cleared right after refresh is called, not when results arrive.
        model.refresh()
        binding!!.let { it.refreshLayout.isRefreshing = false }

    }

    private fun updateEmptyState() {

        // The blank state needs both counts at zero: with model.size() 0 but adapter.itemCount 1,
        // the view stays hidden.
        if (model.size() == 0 && adapter.itemCount == 0) {
            binding!!.let { it.blankStateLayout.blankStateView.showBlankState() }
            return

        }

        binding!!.let { it.blankStateLayout.blankStateView.hideBlankState() }

    }

    private fun stopRefreshing() {
        binding!!.let {
            // Skips the write when the spinner is already stopped.
            if (it.refreshLayout.isRefreshing)
                it.refreshLayout.isRefreshing = false
        }

    }

    /**
     * Built lazily on first use in initVariables, so activity must be attached by then.
     */
    private val adapter: UnseenActivitiesAdapter by lazy {
        UnseenActivitiesAdapter(activity, model, true,
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The counter is reset before navigating, and getItem(position) is read again
                    // on the next line.
                    UnseenActivity(model.getItem(position)).resetCounter()
                    (model.getItem(position) as RealmUnseenActivities).team?.let {
                        launchBulletin(it.id, it.name)
                    } ?: launchBulletin(0, allItemsLabel)

                }
            })
    }

    private val allItemsLabel: String
        get() {

            // Users for whom isJustLeader is true get the all-teams label, and everyone else gets
            // the all-enterprise label.
            if (Session.getInstance().sessionUser.isJustLeader)
                return ctx.getString(R.string.all_teams)

            return ctx.getString(R.string.all_enterprise)
        }

    private fun launchBulletin(teamId: Long, teamName: String) {

        val intent = Intent(
            activity,
            BulletinActivity::class.java
        )
        // Extras use the literal keys team_id (a Long) and team_name, so a reader must use the
        // same strings and types.
        intent.putExtra("team_id", teamId)
        intent.putExtra("team_name", teamName)
        // When the fragment is detached, activity is null and nothing is started.
        activity?.startActivity(intent)

    }

}
