/*
 * Declares a dependency-injection scope annotation, kept at runtime, for sharing scoped bindings.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.di.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ListScope
