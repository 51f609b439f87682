/*
 * Defines what the board-association presenter can ask of its screen: reading the task from
 * arguments, building the list and search view, showing loading, attaching a board to a task and
 * moving to the next wizard step.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.view

import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.collection.PresentationBoardCollection
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

interface TaskAssociateBoardWizardView: BaseView {
    override val presenter: BasePresenter

    fun injectDependencies()

    /**
     * These overrides only call the BaseView defaults.
     */
    override fun bindPresenter() {
        super.bindPresenter()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
    }

    /**
     * Returns null when no arguments were passed.
     */
    fun getTaskInBundle(): Task?
    fun finishScreenWithBackPressed()
    fun setupVisibilityButtonBack(nameClass: String)
    fun setupView()
    fun updateBoardAdapter()
    fun setBoardInTask(task: Task, board: Board)
    fun setupAdapter(presentationBoardCollection: PresentationBoardCollection)
    fun showLoading()
    fun dismissLoading()
    fun goToNextStep()
    fun hideKeyboard()
}
