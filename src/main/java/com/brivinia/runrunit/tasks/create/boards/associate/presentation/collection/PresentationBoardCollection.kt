/*
 * Holds the boards shown in the associate-board list and exposes them to the adapter without
 * section headers.
 */
package com.brivinia.runrunit.tasks.create.boards.associate.presentation.collection

import app.collections.BasePageableList
import com.brivinia.runrunit.tasks.create.boards.shared.domain.model.Board

class PresentationBoardCollection : BasePageableList() {

    private val presentationList = ArrayList<Board>()

    fun setList(list: List<Board>) {
        if (presentationList.isNotEmpty()) {
            presentationList.clear()
        }
        presentationList.addAll(list)
    }

    override fun getHeaderId(position: Int): Long {
        return 0
    }

    override fun hasHeader(): Boolean {
        return false
    }

    /**
     * Returns the same list instance that setList refills, so the adapter sees updates without a
     * new collection.
     */
    override fun getList(): ArrayList<Board> {
        return presentationList
    }

}
