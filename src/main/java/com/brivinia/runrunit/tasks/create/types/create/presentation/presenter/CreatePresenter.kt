package com.brivinia.runrunit.tasks.create.types.create.presentation.presenter

import app.core.mvp.presenter.MvpPresenter
import app.core.mvp.view.MvpView

interface CreatePresenter : MvpPresenter {

    fun buttonNegativeClicked()

    fun buttonPositiveClicked()

    override fun attachTo(view: MvpView)

    override fun detachFrom(view: MvpView)
}
