/*
 * Does nothing on completion; the presenter's onboarding-save subscription uses it.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.presenter

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() = Unit
}
