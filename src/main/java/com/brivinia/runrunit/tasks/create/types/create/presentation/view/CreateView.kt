/*
 * Contract the presenter uses to drive the type-creation screen. Through it the presenter reads
 * the name and effort text, toggles loading, shows the blank-name and creation-failure alerts, and
 * either just finishes or returns the created Type. CreateActivity implements it.
 */
package com.brivinia.runrunit.tasks.create.types.create.presentation.view

import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView

interface CreateView : BaseView {

    override val presenter: BasePresenter

    fun dismissLoading()

    fun finishScreen()

    fun getEffort(): String

    fun getName(): String

    fun injectDependencies()

    /**
     * Implementations both return the type and close the screen, so the presenter calls nothing
     * after it.
     */
    fun setTypeAndFinishScreen(type: Type)

    fun setupView()

    fun showAlertBlankName()

    fun showAlertErrorCreate()

    fun showLoading()

    /**
     * These overrides only forward to the BaseView defaults; CreateActivity calls them through
     * super<CreateView>.
     */
    override fun bindPresenter() {
        super.bindPresenter()
    }

    override fun unbindPresenter() {
        super.unbindPresenter()
    }
}
