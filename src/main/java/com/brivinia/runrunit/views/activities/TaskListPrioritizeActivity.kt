/*
 * Lets a user reorder a user's tasks in a TaskPrioritizeFragment. The user comes from the
 * "user_id" extra, or User.create when that lookup fails. The activity builds a
 * TaskPrioritizeCollection and passes it to the fragment as a parcelable argument. A save-menu
 * event posts the collection when it is non-empty. Successful "reposition" task jobs remove the
 * task from it by uuid, and failed task jobs show an error message. The app bar shows the user's
 * name, a fixed subtitle and a circular avatar. updateUI repeats this.
 */
package com.brivinia.runrunit.views.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.JobEvent
import app.TypedPayload
import app.ui.binding.TaskListPrioritizeBinding
import app.activity.base.BaseEventActivity
import app.ui.fragments.TaskPrioritizeFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.collections.TaskPrioritizeCollection
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.helper.RunrunitError
import com.brivinia.runrunit.model.realm.RealmEnterprise
import com.brivinia.runrunit.model.realm.RealmTask
import com.brivinia.runrunit.model.realm.RealmUser
import com.brivinia.runrunit.utils.ImageUtils
import com.brivinia.runrunit.utils.Utils
import java.net.HttpURLConnection

class TaskListPrioritizeActivity : BaseEventActivity() {
    private lateinit var user: User

    /**
     * Created on first access, which is normally createCollectionFragment during initVariables.
     */
    private val prioritizeCollection: TaskPrioritizeCollection by lazy {
        TaskPrioritizeCollection()
    }

    private lateinit var binding: TaskListPrioritizeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TaskListPrioritizeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        listenTo(RealmUser::class.java, RealmEnterprise::class.java, RealmTask::class.java)

        setupUI()
    }

    fun onEventMainThread(event: TypedPayload) {
        // The event type is "context" followed by the menu item's integer id. Both the type and a
        // non-empty collection are required before postAll runs.
        if (event.type == "context" + R.id.menu_action_save && prioritizeCollection.size() > 0)
            prioritizeCollection.postAll()
    }

    override fun initVariables() {
        loadUser()

        val collectionFragment = createCollectionFragment()

        Utils.moveFragment(collectionFragment, supportFragmentManager,
                false, false, binding.container.id)

        defaultUI()
    }

    private fun loadUser() {
        val extras = intent.extras
        // Starts as "" so that, with no extras, User.create is called with an empty id rather than
        // null.
        var userId: String? = ""

        if (extras != null) {
            userId = extras.getString("user_id", "")

            user = User(userId, "id")
        }

        // Falls back to User.create when there are no extras or the lookup by id gives an invalid user.
        if (!::user.isInitialized || !user.isValid()) {
            user = User.create(userId)
        }
    }

    private fun createCollectionFragment(): Fragment {
        return TaskPrioritizeFragment().apply {
            arguments = Bundle().apply {
                putString("user_id", user.id)
                putParcelable("toPrioritize", prioritizeCollection)
            }
        }
    }

    override fun setUIEvents() {
        binding.appBarLayout.back.setOnClickListener {
            closeActivity()
        }
    }

    fun closeActivity() {
        finish()
    }

    override fun successUI(event: JobEvent) {
        val modelClass = event.modelClass
        val subType = event.subType

        // Only RealmTask jobs whose subtype is "reposition" shrink the collection, so a confirmed
        // move no longer counts toward the size check on save.
        if (modelClass == RealmTask::class.java.simpleName) {
            if (!Utils.isEmptyOrNull(subType) && subType == "reposition")
                prioritizeCollection.removeByUuid(event.uuid)
        }
    }

    override fun errorUI(event: JobEvent) {
        val modelClass = event.modelClass

        if (modelClass == RealmTask::class.java.simpleName) {
            when (event.code) {
                // A 404 gets a fixed "task not found" message. Every other code is turned into
                // text by RunrunitError.
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    showMessage(getString(R.string.task) + " " + getString(R.string.not_found))
                }
                else -> {
                    val error = RunrunitError(ctx, event)

                    showMessage(error.message)
                }
            }
        }
    }

    override fun defaultUI() {
        // An invalid user leaves the app bar untouched.
        if (Utils.userIsInvalid(user))
            return

        binding.appBarLayout.title.text = user.name

        binding.appBarLayout.subtitle.setText(R.string.prioritizing_tasks)

        ImageUtils.setImageOnView(
                binding.appBarLayout.userAvatar,
                user.avatarUrl,
                "circular",
                null, true
        )
    }

    /**
     * Refreshing the screen only re-applies the header from the current user object.
     */
    override fun updateUI() {
        defaultUI()
    }

    override fun setData() {}
}
