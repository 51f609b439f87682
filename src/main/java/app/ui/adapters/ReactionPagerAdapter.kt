/*
 * Two-page ViewPager2 adapter: page 0 is a TaskSearchFragment and every other position is a
 * SearchUserFragment.
 */
package app.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragments.SearchUserFragment
import app.ui.fragments.TaskSearchFragment

class ReactionPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when {
            // Each fragment gets an empty arguments Bundle, so its arguments are not null.
            position == 0 -> TaskSearchFragment().apply { arguments = Bundle() }
            else -> SearchUserFragment().apply { arguments = Bundle() }
        }
    }
}
