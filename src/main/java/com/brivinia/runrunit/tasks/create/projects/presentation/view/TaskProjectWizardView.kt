/*
 * Declares what a project-choosing step of task creation must offer its presenter. That covers
 * reading the task from the screen bundle, filling or refreshing a list adapter from a
 * PresentationProjectCollection, assigning a PresentationProject to a task, and loading
 * indicators. It also covers event bus registration, delivery of TypedPayload events, and
 * navigation forward, back, to project creation or past the step.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.view

import app.TypedPayload
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.projects.presentation.collection.PresentationProjectCollection
import com.brivinia.runrunit.tasks.create.projects.presentation.model.PresentationProject

interface TaskProjectWizardView : BaseView {

    /**
     * The nullable return lets an implementation report that no task is available from the bundle,
     * so callers must handle null.
     */
    fun getTaskInBundle(): Task?

    override val presenter: BasePresenter

    fun checkHasEventBus()

    fun dismissLoading()

    fun finishScreenWithBackPressed()

    fun goToNextStep()

    fun goToScreenCreateProject()

    fun registerEventBus()

    fun setProjectInTask(task: Task, project: PresentationProject)

    fun setupAdapter(model: PresentationProjectCollection)

    fun updateAdapter()

    fun injectDependencies()

    fun onEventMainThread(event: TypedPayload)

    fun setupView()

    fun showLoading()

    fun skip()

    /**
     * These overrides only forward to the BaseView defaults, so an implementer can name this
     * interface with a qualified super call.
     */
    override fun bindPresenter() {
        super.bindPresenter()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
    }
}
