/*
 * Shows the comments of one task inside a CommentsFragment, placed in this activity's container.
 * The task is built from the "task_uuid" extra. An unsaved task (id 0) is passed to the fragment
 * as a parcel, while a stored one is passed by id. Back presses defer to the fragment: pending
 * text in its composer opens a leave dialog instead of closing. showCommentsFragment reads
 * binding, so initVariables must run only after onCreate has inflated it. Download record events
 * show the progress bar, and onResume hides it again.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import android.view.View
import app.JobEvent
import app.JobEventRecord
import app.ui.binding.TaskCommentsBinding
import app.activity.base.BaseEventActivity
import app.ui.fragments.CommentsFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.Utils

class TaskCommentsActivity : BaseEventActivity() {
    private lateinit var binding: TaskCommentsBinding

    private lateinit var task: Task

    override fun initVariables() {
        val args = intent.extras

        // Without extras there is no task to show, so the activity finishes with an error message.
        if (args != null) {
            val taskUuid = args.getString("task_uuid")

            task = Task(taskUuid)

            showCommentsFragment()
        } else
            finishWithError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TaskCommentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FontManager.getInstance().initialize(this, R.xml.fonts)

        listenTo(RealmTask::class.java)

        setupUI()
    }

    override fun setUIEvents() {}

    override fun successUI(event: JobEvent) {}

    override fun errorUI(event: JobEvent) {}

    override fun updateUI() {}

    override fun setData() {}

    /**
     * A null event makes the safe call compare null with "download", so nothing happens.
     */
    fun onEventMainThread(event: JobEventRecord?) {
        if (event?.subType == "download")
            activityProgressBar.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        hideKeyboard()

        // If no fragment is found under this tag, the activity simply finishes.
        val fragment = supportFragmentManager.findFragmentByTag(CommentsFragment::class.java.simpleName) as CommentsFragment?

        fragment?.let { f ->
            if (f.isComposerEmpty()) {
                // With more than one back stack entry, only the top entry is popped; otherwise the
                // activity closes.
                if (supportFragmentManager.backStackEntryCount > 1)
                    super.onBackPressed()
                else
                    finish()
            } else
                f.showLeaveDialog("back_pressed", 0L, "")
        } ?: finish()
    }

    override fun onResume() {
        super.onResume()

        // INVISIBLE hides the bar but keeps its layout space.
        activityProgressBar.visibility = View.INVISIBLE
    }

    private fun showCommentsFragment() {
        val isValidTask = task.isValid

        if (isValidTask) {
            // Reuse the fragment already attached, if any
            val fragment = supportFragmentManager.findFragmentByTag(CommentsFragment::class.java.simpleName)
                    ?: CommentsFragment().apply { arguments = Bundle() }

            // An id of 0 sends the whole task object, so the fragment does not need a stored
            // record to look up.
            if (task.id == 0L)
                fragment.requireArguments().putParcelable("task", task)
            else
                fragment.requireArguments().putLong("task_id", task.id)

            Utils.moveFragment(fragment, supportFragmentManager, true, false, binding.container.id)
        } else
            finishWithError()
    }

    /**
     * The error message is shown before finish so it is queued while the activity still exists.
     */
    private fun finishWithError() {
        showMessage(getString(R.string.unknow_error))

        finish()
    }
}
