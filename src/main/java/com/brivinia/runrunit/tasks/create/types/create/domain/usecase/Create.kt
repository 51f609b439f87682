package com.brivinia.runrunit.tasks.create.types.create.domain.usecase

import app.callback.Producer
import com.brivinia.runrunit.core.defaults.DefaultValues

interface Create : Producer {

    /**
     * Stores the arguments and returns this, so calls chain as set(...).run().
     */
    operator fun set(name: String = DefaultValues.UNINITIALIZED.asString(),
                     standardEffort: String = DefaultValues.UNINITIALIZED.asString()): Create

    override fun run(): Any
}
