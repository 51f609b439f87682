/*
 * Dagger component for the type-creation screen: it builds on AppComponent's bindings, combines
 * CreateModule and TypesModule under CreateScope, exposes the TypesRepository and fills
 * CreateActivity's injected fields.
 */
package com.brivinia.runrunit.tasks.create.types.create.di

import app.injection.AppComponent
import com.brivinia.runrunit.tasks.create.types.create.di.scope.CreateScope
import com.brivinia.runrunit.tasks.create.types.create.presentation.view.CreateActivity
import com.brivinia.runrunit.tasks.create.types.share.di.TypesModule
import com.brivinia.runrunit.tasks.create.types.share.domain.repository.TypesRepository
import dagger.Component

@CreateScope
@Component(
    dependencies = [(AppComponent::class)],
    modules = [(CreateModule::class), (TypesModule::class)]
)
interface CreateComponent {

    fun repository(): TypesRepository

    /**
     * CreateActivity calls this from injectDependencies, which sets its presenter field.
     */
    fun inject(createTypeTaskActivity: CreateActivity)
}
