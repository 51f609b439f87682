/*
 * Dialog click listener that does nothing; the dialog still dismisses itself.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.view

import android.content.DialogInterface

object NoOpOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {}
}
