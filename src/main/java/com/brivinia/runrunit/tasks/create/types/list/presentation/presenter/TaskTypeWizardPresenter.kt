/*
 * Defines the contract for the task-type selection screen. It exposes the task being built and its
 * assignees. It takes back, create, search, type-click and created-type events from the view, plus
 * the user and team ids used to filter the type lookup.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.presenter

import app.TypedPayload
import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type
import io.realm.RealmList

interface TaskTypeWizardPresenter : BasePresenter {

    val task: Task?

    val assignments: RealmList<RealmAssignee>?

    override fun attachTo(view: BaseView)

    override fun detachFrom(view: BaseView)

    fun buttonBackClicked()

    fun buttonCreateClicked()

    fun onEventMainThread(event: TypedPayload)

    /**
     * Called with a type the user has just created, so the wizard can assign it and continue.
     */
    fun resultCreateActivity(type: Type)

    fun searchViewInputChanged(text: String)

    fun setTeamIds(teamIds: List<Long>)

    fun setUserIds(userIds: List<String>)


}
