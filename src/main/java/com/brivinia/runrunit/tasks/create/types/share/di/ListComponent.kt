/*
 * Dagger component for the type list screen: it takes bindings from AppComponent, builds the graph
 * from ListModule and TypesModule under ListScope, injects the wizard fragment and exposes the
 * TypesRepository it builds.
 */
package com.brivinia.runrunit.tasks.create.types.share.di

import app.injection.AppComponent
import com.brivinia.runrunit.tasks.create.types.list.presentation.view.TaskTypeWizardFragment
import com.brivinia.runrunit.tasks.create.types.share.di.scope.ListScope
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import dagger.Component

@ListScope
@Component(
    dependencies = [AppComponent::class],
    modules = [(ListModule::class), (TypesModule::class)]
)
interface ListComponent {
    fun inject(taskTypeWizardFragment: TaskTypeWizardFragment)

    fun repository(): TypesRepository
}
