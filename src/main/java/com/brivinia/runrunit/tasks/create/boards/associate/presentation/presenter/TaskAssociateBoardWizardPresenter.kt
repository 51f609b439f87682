/*
 * Declares the associate-board presenter contract: lifecycle hooks, bus events from the board
 * list, search input, back actions and access to the task being edited.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter

import app.TypedPayload
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task

interface TaskAssociateBoardWizardPresenter : BasePresenter {

    override fun attachTo(view: BaseView)

    override fun detachFrom(view: BaseView)

    fun onPause()

    fun onResume()

    fun onEventMainThread(event: TypedPayload)

    fun searchViewInputChanged(text: String?)

    fun clickedButtonBack()

    fun buttonBackClicked()

    fun getTask(): Task?

}
