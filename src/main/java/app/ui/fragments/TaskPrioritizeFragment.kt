/*
 * Shows the open tasks assigned to one user, ordered by assignment queue position, and lets the
 * user drag rows to reorder them. The collection and adapter are built lazily once initVariables
 * has settled userId. Job results reach the fragment through the overridden successUI, errorUI,
 * waitingUI and defaultUI hooks. TypedPayload events from the collection lead to updateUI, which
 * redraws the list. Each drag adds a TaskPrioritize entry to the collection passed in through
 * arguments and posts a TypedPayload tagged with the save menu action id.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.JobEvent
import app.TypedPayload
import app.task.ui.TaskAdapter
import app.ui.adapters.CollectionAdapter
import app.ui.binding.PrioritizeTaskListBinding
import com.brivinia.runrunit.R
import com.brivinia.runrunit.RunRunitApplication
import com.brivinia.runrunit.collections.TaskCollection
import com.brivinia.runrunit.collections.TaskPrioritizeCollection
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.helper.TaskCollectionStatus
import com.brivinia.runrunit.model.helper.TaskCollectionType
import com.brivinia.runrunit.model.helper.TaskPrioritize
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.DragSortRecycler
import com.brivinia.runrunit.utils.Session
import com.brivinia.runrunit.views.activities.TaskListPrioritizeActivity
import de.greenrobot.event.EventBus
import io.realm.Sort

class TaskPrioritizeFragment : BaseRealmFragment(), SwipeRefreshLayout.OnRefreshListener {

  // UI
  private var binding: PrioritizeTaskListBinding? = null

  // VARIABLES
  private var userId: String? = null

  // COLLECTION
  private val collection: TaskCollection by lazy {
    // The lazy block reads userId on first access, so nothing may touch collection before
    // initVariables has set userId, or the query is built with whatever value userId held then.
    TaskCollection.forTypeAndStatus(
        TaskCollectionType.FOR,
        TaskCollectionStatus.OPEN,
        userId,
        arrayOf("assignment_queue_position"),
        arrayOf(Sort.ASCENDING),
        false).apply { setCollectionName(REPOSITION) }
  }

  // ADAPTER
  private var prioritizeCollection: TaskPrioritizeCollection? = null

  /**
   * Also lazy and also captures userId; its first access is at the adapter assignment in
   * initVariables, which also triggers building collection.
   */
  private val adapter: CollectionAdapter<RealmTask> by lazy {
    CollectionAdapter(
        collection,
        TaskAdapter(ctx, CollectionAdapter.ViewType.TASK_REPOSITION, userId, true, TaskCollectionType.FOR))
  }


  /**
   * Subscriber method matched by EventBus naming; the expected type is the runtime simple class
   * name of collection plus ":updateCollection", so for a TaskCollection that is
   * "TaskCollection:updateCollection".
   */
  fun onEventMainThread(event: TypedPayload) {
    if (event.type == "${collection::class.java.simpleName}:updateCollection") {
      updateUI()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // The callback is bound to this fragment's lifecycle, and the cast assumes the host is
    // TaskListPrioritizeActivity.
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            if (activity != null) {
              (activity as TaskListPrioritizeActivity).closeActivity()
            }
          }
        })
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = PrioritizeTaskListBinding.inflate(inflater, container, false)
    view = binding!!.root
    // The inflated root is passed to the base class's single-argument overload after the standard
    // call above.
    super.onCreateView(view)
    this.listenTo(RealmTask::class.java)
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // After this, every binding!! access throws, so the UI hooks must not run once the view is
    // gone.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setupUI()
  }

  override fun onPause() {
    super.onPause()
    collection.refreshOnMainThread()
    fragmentVisible = false
  }

  override fun onRefresh() {
    // Offline, only the local query is re-run; online, the collection refreshes from the server.
    if (!RunRunitApplication.getInstance().isNetworkAvailable) {
      collection.reexecuteQuery()
    } else {
      collection.refresh()
    }
  }

  override fun onResume() {
    super.onResume()
    collection.attachListener()
    fragmentVisible = true
    collection.reexecuteQuery()
  }

  override fun setData() {
  }

  override fun initVariables() {
    // Pull to Refresh
    binding!!.refreshLayout.setColorSchemeResources(
        R.color.medium_grey,
        R.color.water,
        R.color.dark_water)
    // The swipe gesture starts disabled even though setUIEvents still registers the listener.
    binding!!.refreshLayout.isEnabled = false

    val userInfo = Session.getInstance().sessionUser
    userId = userInfo.id

    if (arguments != null) {
      // use the provided user id, if any
      userId = arguments!!.getString("user_id", userId)
      // May stay null, in which case moveItem records nothing but still posts its event.
      prioritizeCollection = arguments!!.getParcelable("toPrioritize")
    }

    binding!!.recyclerView.adapter = adapter
    binding!!.recyclerView.layoutManager = LinearLayoutManager(ctx)

    setupDragSorting()
  }

  override fun setUIEvents() {
    binding!!.refreshLayout.setOnRefreshListener(this)
  }

  override fun defaultUI() {
    // Blank state is updated when there is data, or when the list is empty and no requests are pending
    if (adapter.count == 0) {
      // An empty list shows the blank state only when no requests are pending, so it does not
      // appear while data is still loading.
      if (!RunRunitApplication.getInstance().requestCache.hasPendingRequests()) {
        binding!!.blankStateLayout
            .blankStateView
            .showBlankState()
      }
    } else {
      binding!!.blankStateLayout
          .blankStateView
          .hideBlankState()
    }
    binding!!.contentLayout.alpha = 1.0f
    binding!!.recyclerView.alpha = 1.0f
    binding!!.recyclerView.isEnabled = true
  }

  override fun waitingUI() {
    // Dims and disables the list during a job; defaultUI restores full opacity and re-enables it.
    binding!!.contentLayout.alpha = 0.5f
    binding!!.recyclerView.alpha = 0.5f
    binding!!.recyclerView.isEnabled = false
  }

  override fun errorUI(event: JobEvent) {
    if (binding!!.refreshLayout.isRefreshing) {
      binding!!.refreshLayout.isRefreshing = false
    }

    // roll back
    collection.refresh()

    // Only a failed "nextPage" job clears the adapter's loading indicator.
    if (event.subType != null) {
      if (event.subType == "nextPage") {
        adapter.setLoading(binding!!.recyclerView, false)
      }
    }
  }

  override fun setError(reason: String) {
  }

  override fun successUI(event: JobEvent) {
    if (binding!!.refreshLayout.isRefreshing) {
      binding!!.refreshLayout.isRefreshing = false
    }

    // Results for other model classes are ignored after the spinner is stopped.
    if (event.modelClass != RealmTask::class.java.simpleName)
      return

    val headers = event.headers
    if (headers != null && event.type == "get") {
      val range = headers["X-Item-Range"]
      if (range != null && range.contains("/")) {
        // For a header "0-49/120" the split gives ["0-49", "120"], so 120 is passed as the total
        // count.
        val splitResponse = range.split(Regex("/")).toTypedArray()
        collection.updateHasNextPage(Integer.parseInt(splitResponse[1]))
      }
    }

    if (event.subType != null) {
      // A finished reposition job reloads the collection and redraws every row with the server
      // order.
      if (event.subType == REPOSITION) {
        collection.refresh()
        adapter.notifyDataSetChanged()
      }
      if (event.subType == "nextPage") {
        adapter.setLoading(binding!!.recyclerView, false)
      }
      val isDependecies = event.subType == "dependencies"
      // Only list jobs (no uuid) count as finished collection jobs, and "dependencies" jobs
      // never do.
      if (!isDependecies && event.uuid.isNullOrEmpty()) {
        collection.requestDependencies()
      }
    }
  }

  override fun updateUI() {
    // Change UI when using offline mode
    if (!RunRunitApplication.getInstance().isNetworkAvailable) {
      // Offline, the refresh spinner is stopped here directly before the list is redrawn.
      if (binding!!.refreshLayout.isRefreshing) binding!!.refreshLayout.isRefreshing = false
    }
    adapter.refresh(binding!!.recyclerView)
  }

  private fun setupDragSorting() {
    val dragSortRecycler = DragSortRecycler().apply {
      setViewHandleId(R.id.img_drag)

      setFloatingAlpha(1.0f)
      setFloatingBgColor(ContextCompat.getColor(ctx, R.color.white))
      setAutoScrollSpeed(0.3f)
      setAutoScrollSpeed(0.3f)
      setAutoScrollWindow(0.1f)
      setOnItemMovedListener(
          DragSortRecycler.OnItemMovedListener { from, to ->
            moveItem(from, to)
          })
    }

    // The same DragSortRecycler is registered as decoration, touch listener and scroll listener.
    binding!!.recyclerView.apply {
      addItemDecoration(dragSortRecycler)
      addOnItemTouchListener(dragSortRecycler)
      addOnScrollListener(dragSortRecycler.scrollListener)
    }
  }

  /**
   * Records the new position instead of saving it right away: when a RealmAssignee row links
   * userId to the dragged task, a TaskPrioritize with the target index is added. For example,
   * dragging row 4 to row 1 queues the task at position 1.
   */
  private fun moveItem(from: Int, to: Int) {
    if (from == to)
      return
    val task = Task(adapter.getItem(from) as RealmTask)
    val realmAssignee = realm.where(RealmAssignee::class.java)
    realmAssignee.equalTo("assignee_id", userId)
    realmAssignee.equalTo("task_id", task.id)
    val assignee = realmAssignee.findFirst()
    if (assignee != null && assignee.id != null)
      prioritizeCollection?.add(
          TaskPrioritize(
              task,
              to.toLong(),
              assignee.id
          )
      )

    // Posted after every real move, whether or not an entry was added.
    EventBus.getDefault()
        .post(TypedPayload(0, 0, "context" + R.id.menu_action_save))
  }

  companion object {

    /**
     * Used both as the collection name and as the job subType that successUI matches.
     */
    private const val REPOSITION = "reposition"
  }
}
