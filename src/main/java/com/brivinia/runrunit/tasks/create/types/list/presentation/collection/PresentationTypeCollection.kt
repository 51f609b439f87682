/*
 * Pageable list of PresentationType rows whose getList returns one backing ArrayList that is fixed
 * when the collection is created.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.collection

import app.collections.BasePageableList
import com.brivinia.runrunit.tasks.create.types.list.presentation.model.PresentationType

class PresentationTypeCollection : BasePageableList() {
    private val presentationList: ArrayList<PresentationType> = arrayListOf()
    override fun getList(): ArrayList<PresentationType> = presentationList

    /**
     * Clears and refills that same ArrayList rather than swapping in a new one. Code holding the
     * list reference sees the new contents.
     */
    fun setList(list: List<PresentationType>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
