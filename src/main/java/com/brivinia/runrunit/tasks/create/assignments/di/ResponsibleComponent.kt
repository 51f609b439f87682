/*
 * Dagger component under ResponsibleScope that builds its graph from ResponsibleModule,
 * MetadataModule and the bindings AppComponent exposes, and injects them into
 * TaskAssignmentsWizardFragment.
 */
package com.brivinia.runrunit.tasks.create.assignments.di

import com.brivinia.runrunit.tasks.create.assignments.di.scope.ResponsibleScope
import com.brivinia.runrunit.tasks.create.assignments.presentation.view.TaskAssignmentsWizardFragment
import dagger.Component
import app.injection.AppComponent
import app.metadata.di.MetadataModule

@ResponsibleScope
@Component(dependencies = arrayOf(AppComponent::class),
        modules = arrayOf(ResponsibleModule::class, MetadataModule::class))
interface ResponsibleComponent {
    fun inject(taskAssignmentsWizardFragment: TaskAssignmentsWizardFragment)
}
