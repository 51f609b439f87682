package com.brivinia.runrunit.tasks.create.projects.presentation.presenter

import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmAssignee
import app.common.core.arch.mvp.presenter.ViewPresenter
import app.common.core.arch.mvp.view.BaseView
import app.realm.proxy.d0

internal interface TaskProjectWizardPresenter: ViewPresenter {
    override fun attachTo(view: BaseView)
    override fun detachFrom(view: BaseView)
    fun buttonCreateClicked()
    fun buttonBackClicked()
    fun buttonSkipClicked()
    fun getTask(): Task?
    fun getAssignments(): d0<RealmAssignee>?
    fun searchViewInputChanged(text: String)
    /**
     * The ids apply from the next searchViewInputChanged call, which runs the query. Setting them
     * does not refetch.
     */
    fun setTeamIds(teamIds: List<Long>)
    fun setUserIds(userIds: List<String>)
}
