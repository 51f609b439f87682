/*
 * Provides the AssignBoard implementation that callers receive when linking a task to a board.
 */
package com.brivinia.runrunit.tasks.create.boards.shared.domain.usecase

import com.brivinia.runrunit.model.Task
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

class AssignBoardImpl: AssignBoard {
    override fun assign(task: Task, board: Board) {

    }
}
