/*
 * Drives the type-creation screen. Attaching casts the view to CreateView and has it build its
 * widgets. The positive button checks the name, shows loading and runs the Create use case on the
 * IO scheduler, delivering results on the main thread. On success the view receives the Type and
 * finishes; on failure it shows an error. Detach disposes every subscription, since all of them
 * are collected in one CompositeDisposable.
 */
package com.brivinia.runrunit.tasks.create.types.create.presentation.presenter

import com.brivinia.runrunit.tasks.create.types.create.domain.usecase.Create
import com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateView
import app.main.core.arch.mvp.view.BaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CreatePresenterImpl(private val create: Create) : CreatePresenter {

    private val disposable: CompositeDisposable = CompositeDisposable()

    private lateinit var view: CreateView

    private fun createTaskType() {
        disposable.addAll(
            create.set(view.getName(), view.getEffort()).run()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ type ->
                    view.dismissLoading()

                    // Loading is dismissed before the result is handed over, because
                    // setTypeAndFinishScreen closes the screen.
                    type?.run { view.setTypeAndFinishScreen(this) }
                }, {
                    view.dismissLoading()
                    view.showAlertErrorCreate()
                })
        )
    }

    private fun setupPresenter() {
        view.setupView()
    }

    override fun buttonNegativeClicked() {
        view.finishScreen()
    }

    override fun buttonPositiveClicked() {
        // Only a zero-length name is rejected; a name of spaces such as "  " passes, because
        // getName returns untrimmed text.
        if (view.getName().isNotEmpty()) {
            view.showLoading()
            createTaskType()
        } else {
            view.showAlertBlankName()
        }
    }

    override fun attachTo(view: BaseView) {
        // The cast throws if the view is not a CreateView, and attachTo must run before any button
        // handler because view is lateinit.
        this.view = view as CreateView
        setupPresenter()
    }

    override fun detachFrom(view: BaseView) {
        // A disposed CompositeDisposable disposes anything added later at once, so this instance
        // cannot complete another create after detaching.
        disposable.dispose()
    }
}
