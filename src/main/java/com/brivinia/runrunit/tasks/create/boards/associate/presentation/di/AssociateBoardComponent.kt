/*
 * Dagger component that injects the associate-board fragment, combining bindings from AppComponent
 * with those from AssociateBoardModule and BoardsModule, under ResponsibleScope.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di

import app.injection.AppComponent
import com.brivinia.runrunit.tasks.create.assignments.di.scope.ResponsibleScope
import com.brivinia.runrunit.tasks.create.boards.associate.presentation.view.TaskAssociateBoardWizardFragment
import com.brivinia.runrunit.tasks.create.boards.shared.di.BoardsModule
import dagger.Component

@ResponsibleScope
@Component(dependencies = [AppComponent::class], modules = [(AssociateBoardModule::class), (BoardsModule::class)])
interface AssociateBoardComponent {
    fun inject(taskAssociateBoardWizardFragment: TaskAssociateBoardWizardFragment)
}
