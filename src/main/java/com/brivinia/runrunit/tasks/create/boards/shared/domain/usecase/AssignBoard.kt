/*
 * Declares an operation that links a task to a board and returns nothing.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase

import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

interface AssignBoard {

    fun assign(task: Task, board: Board): Unit
}
