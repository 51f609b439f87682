/*
 * ViewPager2 adapter that creates each tab's fragment on demand from its position and puts the
 * task id into the fragment's arguments. Position 3 reuses the user list screen with type
 * "followers". Any position outside 1 to 5 falls back to the detail fragment.
 */
package app.shared.core.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragments.AttachmentFragment
import app.ui.fragments.CheckListFragment
import app.ui.fragments.TaskActionsFragment
import app.ui.fragments.TaskShowFragment
import app.ui.fragments.TaskSchedulingFragment
import app.ui.fragments.UserListFragment
import com.brivinia.runrunit.model.Task

/**
 * The tabs of TaskShowWizardActivity, in the order of its tab icons: detail, checklist,
 * attachments, followers, scheduling and configuration. Each page gets the task by its id
 * ("task_id"); there are no pages until setTask.
 */
class TaskShowAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private var shownTask: Task? = null

    fun setTask(task: Task) {
        shownTask = task
        // The first call changes the page count from 0 to 6 and rebuilds the whole pager.
        notifyDataSetChanged()
    }

    /**
     * There are zero pages until a task is set, so the pager does not ask for fragments while
     * shownTask is null.
     */
    override fun getItemCount(): Int = if (shownTask == null) 0 else 6

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            1 -> CheckListFragment()
            2 -> AttachmentFragment()
            3 -> UserListFragment()
            4 -> TaskSchedulingFragment()
            5 -> TaskActionsFragment()
            else -> TaskShowFragment()
        }
        fragment.arguments = Bundle().apply {
            putLong("task_id", shownTask?.id ?: 0L)
            if (position == 3) {
                putString("type", "followers")
            }
        }
        return fragment
    }
}
