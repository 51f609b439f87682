/*
 * Declares what the assignments wizard screen must offer its presenter: setup calls, adapter
 * refreshes, navigation to other wizard steps or user screens, dialogs and loading state, and
 * getters that read the screen's arguments. The presenter drives the screen through these calls,
 * and the view returns row items by position and hands the starting task, workflow and flags back
 * from its bundle.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.view

import app.main.core.arch.mvp.presenter.BasePresenter
import app.main.core.arch.mvp.view.BaseView
import io.realm.RealmList
import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.Workflow
import com.brivinia.runrunit.model.realm.RealmAssignee
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationPartnerTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.collection.PresentationUserTeamCollection
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationUserTeam

/**
 * Contract the assignments wizard screen implements; presenter is redeclared from BaseView with
 * a BasePresenter type.
 */
interface TaskAssignmentsWizardView : BaseView {

    fun injectDependencies()

    fun checkHasEventBus()

    fun setupView()

    /**
     * Takes both the user and the partner-team collections, so the screen is wired to both lists
     * at once.
     */
    fun setupAdapter(presentationUserTeamCollection: PresentationUserTeamCollection, presentationPartnerTeamCollection: PresentationPartnerTeamCollection)

    fun showDialogOnboardBacklog()

    fun showLoading()

    fun dismissLoading()

    fun setTabSelected(tabSelectedPosition: Int)

    fun updateUserAdapter()

    fun updateTeamAdapter()

    fun goToTaskTypeWizard(task: Task)

    fun goToTaskProjectWizard(task: Task)

    fun goToUserDetails(uuid: String)

    fun hideKeyboard()

    /**
     * Maps an adapter position from a click event to the user row shown there; getTeamClicked does
     * the same for the team list.
     */
    fun getUserClicked(position: Int): PresentationUserTeam

    fun getTeamClicked(position: Int): PresentationPartnerTeam

    /**
     * Both selection setters accept null to mean there is no current selection.
     */
    fun setSelectedUsers(selectedUsers: RealmList<RealmAssignee>?)

    fun setSelectedTeam(selectedTeam: RealmAssignee?)

    fun updateUserSelectAdapter()

    fun setupVisibilityButtonBack(nameClass: String, type: String)

    fun finishScreenWithBackPressed()

    fun nextButtonState()

    fun getWorkflowInBundle(): Workflow?

    fun getTaskInBundle(): Task?

    fun getTransferToAssigneeInBundle(): Boolean

    fun getShowDialogConfirmationActionInBundle(): Boolean

    fun showShowTabSelect()

    fun showHiddenTabSelect()

    fun getTypeActionInBundle(): String

    fun getTypeInBundle(): String

    fun goToTaskList(user: User)

    fun goToRrating(user: User)

    fun showErrorWorkflow()

    fun showAlertPlanUpgrade()

    fun finishScreen()

    override val presenter: BasePresenter
}
