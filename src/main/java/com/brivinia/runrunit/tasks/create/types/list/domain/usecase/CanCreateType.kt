package com.brivinia.runrunit.tasks.create.types.list.domain.usecase

import app.callback.Producer
import l.b.f

/**
 * Produces the repository's answer to canCreate as an f<Boolean>.
 */
interface CanCreateType : Producer<f<Boolean>>
