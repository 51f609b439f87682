/*
 * Holds the presentation projects shown in the list and supplies header text and header ids for
 * each row, computed from the project with the enterprise configuration.
 * setEnterpriseConfiguration must be called before any header method, because reading the lateinit
 * field earlier throws.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.collection

import app.collections.BasePageableList
import com.brivinia.runrunit.model.EnterpriseConfiguration
import com.brivinia.runrunit.tasks.create.projects.presentation.model.PresentationProject

class PresentationProjectCollection : BasePageableList() {

    private lateinit var enterpriseConfiguration: EnterpriseConfiguration

    private val presentationList = arrayListOf<PresentationProject>()

    override fun getList(): ArrayList<PresentationProject> {
        return presentationList
    }

    override fun getHeaderText(position: Int): String {
        return list[position].getFullProjectString(enterpriseConfiguration)
    }

    override fun getHeaderId(position: Int): Long {
        return list[position].getProjectHeaderId(enterpriseConfiguration)!!
    }

    fun setEnterpriseConfiguration(enterpriseConfiguration: EnterpriseConfiguration) {
        this.enterpriseConfiguration = enterpriseConfiguration
    }

    /**
     * Replaces the contents in place, keeping the same ArrayList instance that getList returns.
     */
    fun setList(list: List<PresentationProject>) {
        this.presentationList.clear()
        this.presentationList.addAll(list)
    }
}
