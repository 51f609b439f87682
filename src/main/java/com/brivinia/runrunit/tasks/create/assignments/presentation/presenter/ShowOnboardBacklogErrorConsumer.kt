package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import l.b.c0.f

/**
 * If the flag cannot be read, the onboarding dialog is simply not shown.
 */
object ShowOnboardBacklogErrorConsumer : f<Throwable> {
    override fun accept(t: Throwable?) = Unit
}
