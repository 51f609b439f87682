/*
 * Receives the positive or negative button click from AlertMessageDialog.
 */
package app.dialogs

interface AlertDialogCallback {
    fun onPositiveAction()
    fun onNegativeAction()
}
