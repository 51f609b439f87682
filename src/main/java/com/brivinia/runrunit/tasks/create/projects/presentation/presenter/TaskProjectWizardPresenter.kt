/*
 * Defines what the project wizard screen calls into: attach and detach, button and search events,
 * team and user id filters, and access to the task being created and its assignments.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.presenter

import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmAssignee
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import io.realm.RealmList

interface TaskProjectWizardPresenter: BasePresenter {
    override fun attachTo(view: BaseView)
    override fun detachFrom(view: BaseView)
    fun buttonCreateClicked()
    fun buttonBackClicked()
    fun buttonSkipClicked()
    fun getTask(): Task?
    fun getAssignments(): RealmList<RealmAssignee>?
    fun searchViewInputChanged(text: String)
    /**
     * Stores a filter used by later project queries.
     */
    fun setTeamIds(teamIds: List<Long>)
    fun setUserIds(userIds: List<String>)
}
