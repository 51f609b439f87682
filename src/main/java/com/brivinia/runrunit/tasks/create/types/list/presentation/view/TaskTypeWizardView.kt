/*
 * Declares what a presenter may call on the task-type wizard screen: showing and dismissing
 * loading, building and refreshing the type list, toggling the create button, reading the task
 * from arguments, navigating onward or back, and storing a chosen type in the task.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.view

import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.types.list.presentation.collection.PresentationTypeCollection
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type

interface TaskTypeWizardView : BaseView {
	fun dismissLoading()
	fun finishScreenWithBackPressed()
	override val presenter: BasePresenter
	fun setVisibilityButtonCreate(visible: Boolean)
	fun getTaskInBundle(): Task?
	fun goToNewType()
	fun goToNextStep()
	fun injectDependencies()
	fun setTypeInTask(task: Task, type: Type)
	fun setupAdapter(presentationTypeCollection: PresentationTypeCollection)
	fun setupView()
	fun showLoading()
	fun updateAdapter()
}
