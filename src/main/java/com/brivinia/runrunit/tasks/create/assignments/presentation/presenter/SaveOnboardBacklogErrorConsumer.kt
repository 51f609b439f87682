package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import l.b.c0.f

/**
 * A failed save of the onboarding flag is ignored.
 */
object SaveOnboardBacklogErrorConsumer : f<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
