/*
 * Loads and filters projects for the wizard screen. attachTo keeps the view and reads the task
 * from its bundle. It binds one shared collection to the adapter and runs a first search. Each
 * search change records the term, shows loading and re-queries with the stored term, ids and task
 * type. Results are sorted, mapped into that same collection, and the adapter is told to refresh.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.presenter

import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.tasks.create.projects.domain.usecase.GetProjects
import com.brivinia.runrunit.tasks.create.projects.presentation.collection.PresentationProjectCollection
import com.brivinia.runrunit.tasks.create.projects.presentation.mapper.PresentationProjectMapper
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardView
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.core.defaults.DefaultValues
import io.realm.RealmList

internal class TaskProjectWizardPresenterImpl(private val getProjects: GetProjects) : TaskProjectWizardPresenter {

    private var searchTerm = ""
    private var teamIds: List<Long> = ArrayList()
    private var userIds: List<String> = ArrayList()
    private var task: Task? = null
    private var projects = mutableListOf<Project>()
    private val presentationProjectCollection: PresentationProjectCollection = PresentationProjectCollection()
    /**
     * Holds at most the one current project query.
     */
    private val disposable: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    /**
     * lateinit, so calling searchViewInputChanged or any button handler before attachTo throws.
     */
    private lateinit var view: TaskProjectWizardView

    /**
     * Queries with the current term, ids and task type. Without a task, the type is
     * DefaultValues.INVALID.
     */
    private fun callGetProjects() {
        // Disposes any query still running, so an older search cannot overwrite a newer result.
        disposable.clear()
        // On error the adapter refreshes with the list it already holds. A null list leaves
        // everything untouched.
        disposable.addAll(
            getProjects
                .setTeamIds(teamIds)
                .setUserIds(userIds)
                .setTypeId(task?.typeId ?: DefaultValues.INVALID.asLong())
                .setTermToSearch(searchTerm)
                .run()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { projectList: List<Project>? ->
                        if (projectList != null) {
                            // Sorts by client name, then project name: ("Beta","A") and
                            // ("Alpha","Z") become Alpha first.
                            projects = projectList.sortedWith(compareBy({it.clientName}, {it.name})).toMutableList()
                            // Replaces the contents of the collection instance given to
                            // setupAdapter, so updateAdapter shows them without rebinding.
                            presentationProjectCollection.setList(PresentationProjectMapper.transformFromList(projects))
                            view.updateAdapter()
                        }
                    }
                ) { view.updateAdapter() }
        )

    }

    private fun setupPresenter() {
        view.setupView()
        // Read before the first query, because callGetProjects takes its type id from the task.
        task = view.getTaskInBundle()
        view.setupAdapter(presentationProjectCollection)
        searchViewInputChanged(searchTerm)
        setTeamIds(teamIds)
        setUserIds(userIds)
    }

    override fun attachTo(view: BaseView) {
        this.view = view as TaskProjectWizardView
        setupPresenter()
    }

    override fun buttonBackClicked() {
        view.finishScreenWithBackPressed()
    }

    override fun buttonCreateClicked() {
        view.goToScreenCreateProject()
    }

    override fun buttonSkipClicked() {
        view.skip()
    }

    override fun detachFrom(view: BaseView) {
        // clear, not dispose, keeps the composite usable, so a later attachTo can query again.
        disposable.clear()
    }

    override fun getTask(): Task? {
        return task
    }

    override fun getAssignments(): RealmList<RealmAssignee>? {
        return task?.assignments
    }

    override fun searchViewInputChanged(text: String) {
        searchTerm = text
        view.showLoading()
        callGetProjects()
    }

    /**
     * Only stores the ids. No query runs until the search input changes.
     */
    override fun setTeamIds(teamIds: List<Long>) {
        this.teamIds = teamIds
    }

    override fun setUserIds(userIds: List<String>) {
        this.userIds = userIds
    }

}
