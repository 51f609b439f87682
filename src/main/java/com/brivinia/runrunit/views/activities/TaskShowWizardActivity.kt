/*
 * Shows one task as swipeable pages under an icon tab strip, and closes itself when the task turns
 * out to be deleted. initVariables builds the task from the intent's "task_uuid" extra. It then
 * wires the ViewPager2 to TaskShowAdapter, links the tabs through TabLayoutMediator and jumps to
 * the page that the "taskShowAction" extra asks for. Events for the listened RealmTask model
 * arrive in successUI and errorUI, which pass each one to the shared task handlers first and then
 * decide whether to finish with a "deleted" result for the caller. updateUI refreshes the header
 * on every resume.
 */
package com.brivinia.runrunit.views.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.JobEvent
import app.activity.base.BaseEventActivity
import app.notification.redirect.TaskMenuActions
import app.shared.core.ui.adapters.TaskShowAdapter
import app.ui.binding.TaskShowWizardBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.helper.RunrunitError
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.TaskShowAction
import com.brivinia.runrunit.utils.Utils
import java.util.Date
import kotlin.Lazy

class TaskShowWizardActivity : BaseEventActivity() {

    lateinit var binding: TaskShowWizardBinding

    /**
     * Built on the first read of adapter, so a screen whose task has id 0 never creates one.
     */
    val adapterLazy: Lazy<TaskShowAdapter> = lazy { TaskShowAdapter(this) }
    val adapter: TaskShowAdapter get() = adapterLazy.value

    /**
     * Null until initVariables runs; after that it holds the task built for the intent's uuid,
     * even when that uuid is missing.
     */
    var task: Task? = null

    /**
     * Ignores the views passed in and always blocks the coordinator, tab strip and pager;
     * unlockScreen releases the same three.
     */
    override fun blockScreen(vararg views: View) {
        val showViews = arrayOf(binding.coordinator, binding.tabLayout, binding.viewPager)
        super.blockScreen(*showViews)
    }

    override fun errorUI(event: JobEvent) {
        // Events for any other model class are not handled by this screen.
        if (event.modelClass != RealmTask::class.java.simpleName) return

        taskErrorEvent(binding.coordinator, event)

        // Order matters: an event with a subType stops here after the shared handling, and a 404
        // for a task that is no longer valid means it was deleted. Anything else is shown unless
        // it resolves only to the generic unknown-error text.
        when {
            !Utils.isEmptyOrNull(event.subType) -> Unit
            task != null && event.code == 404 && !task!!.isValid -> {
                showMessage(R.string.error_task_no_exist)
                finishWithDeleted()
            }
            else -> {
                val error = RunrunitError(ctx, event)
                val message = error.message
                if (message == ctx.getString(R.string.unknow_error)) return
                showMessage(message)
            }
        }
    }

    override fun initVariables() {
        // These defaults apply when the intent has no extras: the default action and a null uuid.
        var taskAction = TaskShowAction.TaskShowActionDefault
        var taskUuid: String? = null
        intent.extras?.run {
            taskAction =
                TaskShowAction.fromInteger(getInt("taskShowAction", TaskShowAction.TaskShowActionDefault.value))
            taskUuid = getString("task_uuid")
            val taskServerId = getLong("document_id")
        }

        task = Task(taskUuid)

        // apply is inline, so each return below leaves initVariables itself, not just this block,
        // right after finish is requested.
        task?.apply outer@{
            if (!isValidForIntent) {
                finish()
                return
            }
            // The close button appears once the task passes the intent check, even if the isValid
            // check below then finishes the screen.
            binding.imgClose.visibility = View.VISIBLE

            if (!isValid) {
                finish()
                return
            }

            // The pager, the tabs and the requested action are set up only for a task with a
            // non-zero id; otherwise the screen has no pages.
            if (id != 0L) {
                val viewPager = binding.viewPager
                viewPager.adapter = adapter.apply {
                    setTask(this@outer)
                }
                viewPager.isUserInputEnabled = true
                val tabLayout: TabLayout = binding.tabLayout
                TabLayoutMediator(
                    tabLayout, viewPager,
                    object : TabLayoutMediator.TabConfigurationStrategy {
                        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                            // Icons by page are 1 checklist, 2 attachments, 3 followers, 4
                            // calendar and 5 configuration; page 0 and any other position get the
                            // description icon.
                            when (position) {
                                1 -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_icon_checklist_grey
                                )
                                2 -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_attachments_grey
                                )
                                3 -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_icon_followers_grey
                                )
                                4 -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_icon_calendar_grey
                                )
                                5 -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_icon_configuration_grey
                                )
                                else -> tab.icon = ContextCompat.getDrawable(
                                    this@TaskShowWizardActivity,
                                    R.drawable.ic_icon_description_grey
                                )
                            }
                        }
                    }
                ).attach()

                // A failure while jumping to a page or stamping the last-seen time is logged and
                // swallowed, so the screen still opens.
                try {
                    handleAction(taskAction)
                    setLastSeen(Date())
                } catch (e: Throwable) {
                    Utils.logException("TaskShowWizardActivity:initVariables", e)
                }
            }
        }
    }

    /**
     * Page numbers match the tab icons above, e.g. the attachment action selects page 2, the one
     * with the attachments icon; actions not listed here leave the first page selected.
     */
    fun handleAction(action: TaskShowAction) {
        when (action) {
            TaskShowAction.TaskShowActionAttachment -> binding.viewPager.currentItem = 2
            TaskShowAction.TaskShowActionFollower -> binding.viewPager.currentItem = 3
            TaskShowAction.TaskShowActionNewComment -> TaskMenuActions(this, task).openComments(true)
            else -> {}
        }
    }

    /**
     * Tells the caller that the task is gone through a RESULT_OK intent with "deleted" set to
     * true, then closes.
     */
    fun finishWithDeleted() {
        Intent().let {
            it.putExtra("deleted", true)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned before listenTo and setupUI, so any override here that reads
        // binding finds it set.
        binding = TaskShowWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listenTo(RealmTask::class.java)
        setupUI()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes the header on every return to the foreground, not only at creation.
        updateUI()
    }

    override fun setData() {}

    override fun setUIEvents() {
        binding.imgClose.setOnClickListener {
            onBackPressed()
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The super button is visible only on page 0, the description page.
                binding.superButton.contentLayout.visibility =
                    if (position == 0) View.VISIBLE else View.GONE
                super.onPageSelected(position)
            }
        })
    }

    override fun successUI(event: JobEvent) {
        if (event.modelClass != RealmTask::class.java.simpleName) return

        taskSuccessEvent(binding.coordinator, event)

        // Only a delete without a subType can close the screen, and only once the task has become
        // invalid.
        when {
            event.type == "delete" && Utils.isEmptyOrNull(event.subType) ->
                if (!task!!.isValid) finishWithDeleted()
            else -> {}
        }
    }

    override fun unlockScreen(vararg views: View) {
        val unLockViews = arrayOf(binding.coordinator, binding.tabLayout, binding.viewPager)
        super.unlockScreen(*unLockViews)
    }

    override fun updateUI() {
        // Nothing is written for a missing or invalid task; the option title shows the numeric id
        // as text, e.g. 1234 becomes "1234".
        task?.takeIf { it.isValid }?.run {
            binding.txtTitle.text = title
            binding.txtOptionTitle.text = id.toString()
        }
    }

    companion object
}
