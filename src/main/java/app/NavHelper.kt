/*
 * Passes the destination id and the inclusive flag straight to NavController.popBackStack, so
 * callers need only the controller and an id.
 */
package app

import androidx.navigation.NavController

object NavHelper {

    /**
     * Pops the back stack down to destinationId, and that destination too when inclusive.
     */
    fun popUpTo(navController: NavController, destinationId: Int, inclusive: Boolean) {
        navController.popBackStack(destinationId, inclusive)
    }
}
