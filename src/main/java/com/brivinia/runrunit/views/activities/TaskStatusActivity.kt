/*
 * Hosts a TaskTypeFragment in the frame layout for the task named by the intent's "task_uuid"
 * extra. initVariables builds the task and calls showTaskFragment. That method sets isBackToReview
 * on the shared TaskWizardUtils instance, reuses a fragment already registered under its class
 * name or creates a new one, and passes it to attachFragment, which hands over the task. The event
 * and UI hooks are empty, so RealmTask events are listened to but trigger nothing here.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.JobEvent
import app.activity.base.BaseEventActivity
import app.ui.binding.TaskStatusBinding
import app.ui.fragments.TaskTypeFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.utils.FontManager
import com.brivinia.runrunit.utils.TaskWizardUtils
import com.brivinia.runrunit.utils.Utils

class TaskStatusActivity : BaseEventActivity() {

    lateinit var binding: TaskStatusBinding
    var task: Task? = null

    fun attachFragment(fragment: TaskTypeFragment, fragmentManager: FragmentManager) {
        // Any earlier arguments are replaced with a fresh bundle on every attach.
        fragment.arguments = Bundle()

        task?.let {
            fragment.arguments?.let { bundle ->
                if (it.id == 0L) {
                    bundle.putParcelable("task", it)
                } else {
                    bundle.putLong("task_id", it.id)
                }
            }

            // With no task, the fragment is never moved into the frame.
            Utils.moveFragment(fragment, fragmentManager, false, false, binding.frameLayout.id)
        }
    }

    override fun errorUI(event: JobEvent) {}

    override fun initVariables() {

        intent.extras?.let {
            it.getString("task_uuid").also {
                task = Task(it)
            }
        }
        showTaskFragment()
    }

    fun showTaskFragment() {
        TaskWizardUtils.getInstance().isBackToReview = true
        (supportFragmentManager.findFragmentByTag(TaskTypeFragment::class.java.simpleName)
                as TaskTypeFragment?)
                .let { taskTypeFragment ->
                    (taskTypeFragment ?: let {
                        TaskTypeFragment()
                    })
                        .also {
                            attachFragment(it, supportFragmentManager)
                        }
                }
    }

    /**
     * Finishes directly instead of calling super, so the default back handling is skipped.
     */
    override fun onBackPressed() {
        hideKeyboard()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TaskStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fonts are registered before listenTo and setupUI run.
        FontManager.getInstance().initialize(this, R.xml.fonts)

        listenTo(RealmTask::class.java)
        setupUI()
    }

    override fun setData() {

    }

    override fun setUIEvents() {
    }

    override fun successUI(event: JobEvent) {

    }

    override fun updateUI() {
    }
}
