/*
 * Presents search results as a tasks tab and a users tab in a ViewPager2 fed by
 * ReactionPagerAdapter. Back handling is shared by the system back dispatcher and the on-screen
 * back button. Both go through handleBackPress, which first leaves the title's search mode and
 * only then pops the navigation back stack. The app bar is hidden on each resume, and the binding
 * lives only between onCreateView and onDestroyView.
 */
package com.brivinia.runrunit.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.Navigation
import com.google.android.material.tabs.TabLayoutMediator
import app.ui.adapters.ReactionPagerAdapter
import app.ui.binding.SearchFragmentBinding
import app.ui.fragments.BaseRealmFragment
import com.brivinia.runrunit.R

class SearchFragment : BaseRealmFragment() {

    private var binding: SearchFragmentBinding? = null

    override fun setUIEvents() {

    }

    override fun initVariables() {

        binding!!.let { binding ->

            binding.searchTitle.setText(getString(R.string.search))
            // The same string resource serves as the title text and as the hint.
            binding.searchTitle.setHint(R.string.search)
            binding.backButton.setOnClickListener { handleBackPress() }
            binding.viewPager.adapter = adapter
            // With swiping disabled, users switch pages only by tapping tabs.
            binding.viewPager.isUserInputEnabled = false

            // Position 0 shows tasks and every other position shows users.
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                tab.text = if (position != 0) getString(R.string.users)
                else getString(R.string.tasks)
            }.attach()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as lifecycle owner, so the callback is active only while
        // the fragment is started and is removed when it is destroyed.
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
        binding = SearchFragmentBinding.inflate(inflater, container, false)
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
        // Callbacks on the title are removed while the binding is still non-null, before it is
        // cleared below.
        binding!!.searchTitle.removeCallbacks()
        super.onDestroyView()
        binding = null
    }

    // Leaves search mode first, otherwise navigates back
    private fun handleBackPress() {

        binding!!.let { binding ->

            if (binding.searchTitle.isSearchMode) {
                // Returning here means one back press leaves search mode and a second one
                // navigates back.
                binding.searchTitle.closeSearch("")
                return
            }

            // requireView throws if the view is already gone.
            Navigation.findNavController(requireView())
                .popBackStack()

        }
    }

    /**
     * A new adapter instance is created on each access, so a recreated view gets a fresh one.
     */
    private val adapter: ReactionPagerAdapter get() = ReactionPagerAdapter(this)

}
