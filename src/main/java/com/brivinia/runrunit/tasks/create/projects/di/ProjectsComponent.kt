/*
 * Dagger component that injects TaskProjectWizardFragment with the projects graph. It takes shared
 * bindings from AppComponent.
 */
package com.brivinia.runrunit.tasks.create.projects.di

import app.injection.AppComponent
import com.brivinia.runrunit.tasks.create.assignments.di.scope.ResponsibleScope
import com.brivinia.runrunit.tasks.create.projects.presentation.view.TaskProjectWizardFragment
import dagger.Component

/**
 * Uses the assignments package's ResponsibleScope. None of ProjectsModule's providers carry a
 * scope, so each injection builds fresh instances.
 */
@ResponsibleScope
@Component(
        dependencies = [AppComponent::class],
        modules = [
            ProjectsModule::class
        ])
interface ProjectsComponent {

    /**
     * Retrofit isn't provided by ProjectsModule, so AppComponent has to expose it for this graph
     * to compile.
     */
    fun inject(taskProjectWizardFragment: TaskProjectWizardFragment)

}
