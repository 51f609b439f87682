/*
 * Feeds a two-page ViewPager2 with ProjectsFragment instances. Page 0 gets arg_is_favorite false,
 * and every other position gets true.
 */
package app.ui.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.fragments.ProjectsFragment

class FavoritesPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return if (position == 0) createTabFragment(false) else createTabFragment(true)
    }

    fun createTabFragment(isFavorite: Boolean): Fragment {
        val fragment = ProjectsFragment()
        fragment.arguments = Bundle()
        // requireArguments succeeds here only because the Bundle was assigned on the line before.
        fragment.requireArguments().putBoolean("arg_is_favorite", isFavorite)
        return fragment
    }
}
