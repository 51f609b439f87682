package com.brivinia.runrunit.tasks.create.types.create.presentation.presenter

import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView

interface CreatePresenter : BasePresenter {

    fun buttonNegativeClicked()

    fun buttonPositiveClicked()

    override fun attachTo(view: BaseView)

    override fun detachFrom(view: BaseView)
}
