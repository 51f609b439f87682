/*
 * Swallows any error from saving the backlog onboarding flag by doing nothing.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import io.reactivex.functions.Consumer

object SaveOnboardBacklogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
