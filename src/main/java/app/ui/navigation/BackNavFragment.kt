package app.ui.navigation

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import app.NavHelper
import app.ui.fragments.BaseRealmFragment

/**
 * Base fragment whose back handling is registered when its view is created; set
 * skipBackHandler before then to leave back presses to other handlers.
 */
open class BackNavFragment :
    BaseRealmFragment() {
    var skipBackHandler = false
    override fun setUIEvents() {
    }

    override fun initVariables() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!skipBackHandler) {
            // Bound to this fragment's view lifecycle, so the callback is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner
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
