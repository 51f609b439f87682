/*
 * Dagger scope annotation for bindings held by one ResponsibleComponent instance.
 */
package com.brivinia.runrunit.tasks.create.assignments.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponsibleScope
