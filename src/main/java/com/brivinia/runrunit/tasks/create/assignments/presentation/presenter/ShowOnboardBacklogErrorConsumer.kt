/*
 * Ignores errors from reading the backlog onboarding state, so no dialog appears then.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import io.reactivex.functions.Consumer

object ShowOnboardBacklogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
