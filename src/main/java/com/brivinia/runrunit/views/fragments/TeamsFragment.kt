/*
 * Presents a teams tab and a users tab in a ViewPager2 fed by BoardPagerAdapter, under a title
 * that doubles as a search field. Back presses from the system dispatcher and from the back image
 * both go through handleBackPress. That method closes search mode first and pops the navigation
 * back stack only when search is not active. The app bar is hidden on each resume. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.brivinia.runrunit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.adapters.BoardPagerAdapter
import app.ui.binding.FragmentTeamsBinding
import app.ui.fragments.BaseRealmFragment
import com.brivinia.runrunit.R

class TeamsFragment : BaseRealmFragment() {

    private var binding: FragmentTeamsBinding? = null

    override fun setUIEvents() {

    }

    override fun initVariables() {

        binding!!.let { binding ->

            binding.titleText.setText(getString(R.string.teams))
            // The title shows the teams string but uses the search string as its hint.
            binding.titleText.setHint(R.string.search)
            binding.imageBack.setOnClickListener { handleBackPress() }
            binding.viewPager.adapter = adapter
            // Swiping is off, so the tabs are the only way to change pages.
            binding.viewPager.isUserInputEnabled = false

            // Position 0 is labelled teams and any later position is labelled users.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = if (position != 0) getString(R.string.users)
                else getString(R.string.teams)
            }.attach()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback stops receiving back presses once the
        // fragment is stopped and is removed on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) { handleBackPress() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTeamsBinding.inflate(inflater, container, false)
        view = binding?.root
        super.onCreateView(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        toggleAppBarVisibility(false)
    }

    override fun onDestroyView() {
        // Cleanup runs before super and before the binding is cleared, while binding!! is still
        // valid.
        binding!!.titleText.removeCallbacks()
        // Detaching the adapter lets a recreated view attach the fresh one returned by the adapter
        // getter.
        binding!!.viewPager.adapter = null
        super.onDestroyView()
        binding = null
    }

    // Leaves search mode first, otherwise navigates back
    private fun handleBackPress() {

        binding!!.let { binding ->

            if (binding.titleText.isSearchMode) {
                // Closing search consumes the press, so navigation happens only on the next back
                // press.
                binding.titleText.closeSearch("")
                return
            }

            // requireView throws if called after the view is destroyed.
            Navigation.findNavController(requireView())
                .popBackStack()

        }
    }

    /**
     * A new adapter is created for each view, because an adapter that holds state cannot be attached again.
     */
    private val adapter: BoardPagerAdapter get() = BoardPagerAdapter(this)

}
