/*
 * Holds the text, button labels and callback that AlertMessageDialog shows; a null negative label
 * hides that button.
 */
package app.dialogs

import android.content.Context
import java.io.Serializable

data class AlertDialog (val context: Context, val title: String,
                        val description: String, val positiveButtonText: String,
                        val negativeButtonText: String?, val dialogCallback: AlertDialogCallback) : Serializable {}
