/*
 * Hosts the project list as two tabs in a ViewPager2 fed by FavoritesPagerAdapter. The binding is
 * inflated in onCreateView and cleared in onDestroyView, and onViewCreated updates the
 * HomeActivity toolbar before setupUI.
 */
package com.brivinia.runrunit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.adapters.FavoritesPagerAdapter
import app.ui.binding.FragmentProjectListBinding
import app.ui.navigation.BackNavFragment
import com.brivinia.runrunit.R
import com.brivinia.runrunit.views.activities.HomeActivity

class ProjectListFragment : BackNavFragment() {

    private var binding: FragmentProjectListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProjectListBinding.inflate(inflater, container, false)
        view = binding?.root
        super.onCreateView(view)
        return view
    }

    /**
     * The nullable cast means a host other than HomeActivity throws ClassCastException, while a
     * null activity just skips the toolbar update.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as HomeActivity?)?.updateToolbar(
            ProjectListFragment::class.java.simpleName
        )
        setupUI()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun initVariables() {

        binding!!.let { binding ->

            binding.viewPager.adapter = FavoritesPagerAdapter(this)
            // Swiping is disabled, so pages change only through the tabs.
            binding.viewPager.isUserInputEnabled = false

            // Position 0 is labelled all projects and every other position is labelled favorites.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = if (position != 0) getString(R.string.favorites)
                else getString(R.string.all_projects)
            }.attach()

        }

    }

}
