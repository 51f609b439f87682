/*
 * Dagger scope for the type list graph; a binding marked with it is created once per ListComponent
 * instance.
 */
package com.brivinia.runrunit.tasks.create.types.share.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ListScope
