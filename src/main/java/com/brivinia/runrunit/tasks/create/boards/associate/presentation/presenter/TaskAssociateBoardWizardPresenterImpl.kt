/*
 * Runs the associate-board wizard step. On attach it reads the task from the view, builds the
 * collection, sets up the view and starts a search with the current term. Each change to the
 * search term cancels the pending request and queries GetBoards off the main thread, then refills
 * the collection and refreshes the adapter. A board tap arrives over the event bus as a position,
 * which picks the board from the cached list, sets it on the task and moves to the next step.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.presenter

import app.TypedPayload
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.adapter.PresentationAssociateBoardAdapterDelegate
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.collection.PresentationBoardCollection
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardView
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board
import com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase.GetBoards
import java.util.concurrent.TimeUnit

class TaskAssociateBoardWizardPresenterImpl constructor(val nameClass: String, var getBoards: GetBoards) : TaskAssociateBoardWizardPresenter {

    private lateinit var view: TaskAssociateBoardWizardView
    private var task: Task? = null
    private var searchTerm = ""
    private lateinit var presentationBoardCollection: PresentationBoardCollection
    /**
     * Kept in step with the collection, so a tapped row position indexes the same board.
     */
    private var boards: List<Board> = listOf()
    private val disposable = io.reactivex.disposables.CompositeDisposable()

    // Requests the boards for the current search term and refreshes the list when they arrive
    private fun requestBoards() {
        // Clearing first drops any earlier search still in flight, so only the latest term's
        // result reaches the list.
        disposable.clear()
        disposable.add(
            getBoards.setSearchTerm(searchTerm).run()
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { boardsResponse ->
                        boardsResponse?.let {
                            boards = it
                            presentationBoardCollection.setList(it)
                            updateBoardAdapter()
                        }
                    }, {
                        // On error the list keeps its previous boards, and the adapter is
                        // refreshed anyway.
                        updateBoardAdapter()
                    }
                )
        )
    }

    private fun setupCollection() {
        presentationBoardCollection = PresentationBoardCollection()
    }

    /**
     * The collection must exist before setupAdapter uses it, and the final call loads boards for
     * the initial empty term.
     */
    private fun setupPresenter() {
        task = view.getTaskInBundle()
        setupCollection()
        view.setupView()
        view.setupVisibilityButtonBack(nameClass)
        view.setupAdapter(presentationBoardCollection)
        searchViewInputChanged(searchTerm)
    }

    private fun updateBoardAdapter() {
        view.updateBoardAdapter()
    }

    private fun updateCollection() {
        requestBoards()
    }

    override fun attachTo(view: BaseView) {
        this.view = view as TaskAssociateBoardWizardView
        setupPresenter()
    }

    override fun detachFrom(view: BaseView) {
        disposable.clear()
        // After dispose, any later add is disposed at once, so this presenter cannot request
        // boards again.
        disposable.dispose()
    }

    override fun onPause() {
        view.hideKeyboard()
    }

    override fun onResume() {
    }

    override fun onEventMainThread(event: TypedPayload) {
        when (event.type) {
            PresentationAssociateBoardAdapterDelegate.ON_CLICK_TYPE -> {
                // Without a task the board is not stored, but the wizard still advances.
                task?.let {
                    view.setBoardInTask(it, boards[event.count])
                }
                view.goToNextStep()
            }
        }
    }

    override fun searchViewInputChanged(text: String?) {
        searchTerm = text ?: ""
        view.showLoading()
        updateCollection()
    }

    override fun clickedButtonBack() {
        view.finishScreenWithBackPressed()
    }

    override fun buttonBackClicked() {
        view.finishScreenWithBackPressed()
    }

    override fun getTask(): Task? {
        return task
    }

}
