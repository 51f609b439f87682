/*
 * Defines a runtime-retained Dagger scope annotation for associate-board bindings.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AssociateBoardScope
