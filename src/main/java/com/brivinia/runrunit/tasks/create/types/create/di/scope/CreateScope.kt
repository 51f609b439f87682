/*
 * Dagger scope annotation for CreateComponent, kept at runtime retention.
 */
package com.brivinia.runrunit.tasks.create.types.create.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CreateScope
