/*
 * Supplies a two-page ViewPager2 with fragments: position 0 gets a TeamListFragment and any other
 * position gets a SearchUserFragment, each newly created with an empty arguments Bundle.
 */
package app.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragments.SearchUserFragment
import app.ui.fragments.TeamListFragment

class BoardPagerAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment) {

    /**
     * This fixed count has to match the positions that createFragment handles.
     */
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                 TeamListFragment().apply {
                     arguments= Bundle()
                }
            }
            else -> SearchUserFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
