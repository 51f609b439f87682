/*
 * Drives the task-type picker. attachTo stores the view, reads the task from the view's bundle,
 * binds the shared PresentationTypeCollection to the adapter, runs a first search and checks
 * whether the create button may show. Each search change queries GetTypes on the io scheduler,
 * filtered by user ids, team ids, the task's project and the search term. The presenter then keeps
 * the raw list in types, refills the collection and refreshes the adapter on the main thread. A
 * type click looks its index up in types, sets that type on the task and moves the wizard on.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.presenter

import app.TypedPayload
import com.brivinia.runrunit.core.defaults.DefaultValues
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.CanCreateType
import com.brivinia.runrunit.tasks.create.types.list.domain.usecase.GetTypes
import com.brivinia.runrunit.tasks.create.types.list.presentation.collection.PresentationTypeCollection
import com.brivinia.runrunit.tasks.create.types.list.presentation.mapper.PresentationTypeMapper
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardView
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import com.brivinia.runrunit.utils.Utils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.realm.RealmList

class TaskTypeWizardPresenterImpl(private val getTypes: GetTypes, private val canCreateType: CanCreateType) :
    TaskTypeWizardPresenter {
    /**
     * Null until attachTo has read it from the view's bundle.
     */
    override var task: Task? = null
        get() {
            return field
        }
        private set

    private lateinit var view: TaskTypeWizardView
    private var searchTerm: String = ""
    private val presentationTypeCollection = PresentationTypeCollection()
    private val disposableList = CompositeDisposable()
    private val disposableGeneral = CompositeDisposable()
    private var types: MutableList<Type> = ArrayList()
    private var userIds: List<String> = ArrayList()
    private var teamIds: List<Long> = ArrayList()

    /**
     * Null whenever there is no task.
     */
    override val assignments: RealmList<RealmAssignee>?
        get() {
            var assignements: RealmList<RealmAssignee>? = null
            task?.let {
                assignements = it.assignments
            }
            return assignements
        }

    override fun attachTo(view: BaseView) {
        // Throws ClassCastException if the view is not a TaskTypeWizardView; view is lateinit, so
        // attachTo must run before any other call that uses it.
        this.view = view as TaskTypeWizardView
        setupPresenter()
    }

    override fun buttonBackClicked() {
        view.finishScreenWithBackPressed()
    }

    override fun buttonCreateClicked() {
        view.goToNewType()
    }

    private fun callGetProjects() {
        // For example, a project id of "42" filters by 42L, while an empty or "0" id leaves the
        // invalid default.
        var projectId = DefaultValues.INVALID.asLong()

        // An empty or "0" project id keeps the invalid project filter
        task?.projectId?.let { stringProjectId ->

            if (!Utils.isEmptyOrNull(stringProjectId) && stringProjectId != "0")
                projectId = stringProjectId.toLong()

        }

        // Disposes any search still in flight, so an older query cannot deliver results after a
        // newer one starts.
        disposableList.clear()
        disposableList.addAll(
            getTypes
                .setUserIds(userIds)
                .setTeamIds(teamIds)
                .setProjectId(projectId)
                .setTermToSearch(searchTerm)
                .run()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<Type>> { list ->
                    types = list.toMutableList()
                    // types keeps the domain list so a clicked index can be mapped back to a Type.
                    presentationTypeCollection.setList(PresentationTypeMapper.transformFromList(list))
                    view.updateAdapter()
                }, Consumer<Throwable> {
                    // On error the adapter is still refreshed, showing the previous results.
                    view.updateAdapter()
                })
        )
    }

    private fun canShowButtonCreate() {
        disposableGeneral.add(
            canCreateType
                .run()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Consumer<Boolean> { canCreate ->
                    view.setVisibilityButtonCreate(canCreate)
                }, Consumer<Throwable> {
                    // On failure the button keeps its current visibility.
                })
        )
    }

    override fun detachFrom(view: BaseView) {
        // clear rather than dispose, so both composites accept new subscriptions on a later
        // attachTo.
        disposableList.clear()
        disposableGeneral.clear()
    }

    override fun onEventMainThread(event: TypedPayload) {
        // Every event other than a type click is ignored.
        if (event.type != "typeClick")
            return

        // Without a task the wizard still advances, but no type is set.
        task?.let { currentTask ->
            view.setTypeInTask(currentTask, types[event.count])
        }
        view.goToNextStep()
    }

    override fun resultCreateActivity(type: Type) {
        // Throws if no task was loaded.
        view.setTypeInTask(task!!, type)
        view.goToNextStep()
    }

    override fun searchViewInputChanged(text: String) {
        // Stored so that later refreshes reuse the same term.
        searchTerm = text
        view.showLoading()
        callGetProjects()
    }

    private fun setupPresenter() {
        view.setupView()
        task = view.getTaskInBundle()
        view.setupAdapter(presentationTypeCollection)
        // Runs the first load with the current filters and shows loading.
        searchViewInputChanged(searchTerm)
        canShowButtonCreate()
        setUserIds(userIds)
        setTeamIds(teamIds)
    }

    /**
     * New ids only take effect on the next search.
     */
    override fun setTeamIds(teamIds: List<Long>) {
        this.teamIds = teamIds
    }

    override fun setUserIds(userIds: List<String>) {
        this.userIds = userIds
    }

}
