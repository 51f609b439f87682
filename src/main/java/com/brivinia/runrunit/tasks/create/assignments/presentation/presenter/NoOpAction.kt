package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import l.b.c0.a

/**
 * Completion of the onboarding save needs no follow-up.
 */
object NoOpAction : a {
    override fun run() = Unit
}
