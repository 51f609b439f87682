package com.brivinia.runrunit.tasks.create.types.create.domain.usecase

import app.callback.Producer
import app.core.values.InitialValue

interface Create : Producer {

    /**
     * Stores the arguments and returns this, so calls chain as set(...).run().
     */
    operator fun set(name: String = InitialValue.UNINITIALIZED.text(),
                     standardEffort: String = InitialValue.UNINITIALIZED.text()): Create

    override fun run(): Any
}
