/*
 * View side of the pair. Its two default methods pass this view to the presenter's attachTo and
 * detachFrom, so an implementer only has to supply the presenter.
 */
package app.main.core.arch.mvp.view

import app.main.core.arch.mvp.presenter.BasePresenter

/**
 * View of a wizard step. Screens call bindPresenter once their views exist and unbindPresenter
 * when they are destroyed.
 */
interface BaseView {

    val presenter: BasePresenter

    fun bindPresenter() {
        presenter.attachTo(this)
    }

    fun unbindPresenter() {
        presenter.detachFrom(this)
    }
}
