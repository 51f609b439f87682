package app.ui.navigation

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.NavHelper
import app.ui.fragments.BaseRealmFragment

/**
 * Base fragment whose back handling is only registered once its view is destroyed; set
 * skipBackHandler before then to leave back presses to other handlers.
 */
open class BackNavFragment :
    BaseRealmFragment() {
    var skipBackHandler = false
    override fun setUIEvents() {
    }

    override fun initVariables() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (!skipBackHandler) {
            // Bound to this fragment's lifecycle, so the callback is removed when the fragment is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                this
            ) {
                val navController = findNavController()
                if (navController.currentBackStackEntry?.destination?.id != null) {
                    NavHelper.popUpTo(
                        navController,
                        navController.currentBackStackEntry?.destination?.id!!,
                        true
                    )
                } else {
                    navController.popBackStack()
                }
            }
        }
    }
}
