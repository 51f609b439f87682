/*
 * Presenter side of the view–presenter pair. BaseView's default methods call attachTo and
 * detachFrom, passing the view itself.
 */
package app.main.core.arch.mvp.presenter

import app.main.core.arch.mvp.view.BaseView

/**
 * Presenter of a wizard step. The view attaches itself when it binds the presenter and
 * detaches when it unbinds it.
 */
interface BasePresenter {

    fun attachTo(view: BaseView)

    fun detachFrom(view: BaseView)
}
