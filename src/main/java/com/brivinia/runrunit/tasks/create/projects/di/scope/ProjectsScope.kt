/*
 * Declares a Dagger scope annotation that is retained at runtime.
 */
package com.brivinia.runrunit.tasks.create.projects.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ProjectsScope
