/*
 * Declares the presenter contract for the task assignments wizard: lifecycle hooks, event-bus
 * payload handling, and the tab, search, back, close, next-step and onboarding-backlog actions the
 * view forwards to it.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import app.TypedPayload
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView

interface TaskAssignmentsWizardPresenter : BasePresenter {

    override fun attachTo(view: BaseView)

    override fun detachFrom(view: BaseView)

    fun onPause()

    fun onResume()

    fun onEventMainThread(event: TypedPayload)

    fun clickedTab(position: Int)

    fun searchViewInputChanged(text: String?)

    fun clickedButtonBack()

    fun clickedButtonClose()

    fun onNextStep(adapterEvent: TypedPayload)

    fun clickedButtonOkOnboardBacklog()
}
