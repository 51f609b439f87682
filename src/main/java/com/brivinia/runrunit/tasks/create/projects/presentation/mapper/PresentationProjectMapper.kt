/*
 * Converts domain Project objects into PresentationProject objects by copying identifiers, names
 * and default flags for the project, its client, group and subgroup one field at a time into a new
 * instance.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.mapper

import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.projects.domain.model.Project
import com.brivinia.runrunit.tasks.create.projects.presentation.model.PresentationProject

object PresentationProjectMapper : Transformer<PresentationProject, Project>() {

    /**
     * Each call returns a new PresentationProject whose ten fields are assigned directly from the
     * source.
     */
    override fun transformFrom(source: Project, disambiguate: Boolean): PresentationProject {
        val target = PresentationProject()
        target.remoteId = source.remoteId
        target.name = source.name
        target.clientName = source.clientName
        target.projectGroupIsDefault = source.projectGroupIsDefault
        target.projectSubGroupIsDefault = source.projectSubGroupIsDefault
        target.projectGroupName = source.projectGroupName
        target.projectSubGroupName = source.projectSubGroupName
        target.clientRemoteId = source.clientRemoteId
        target.projectSubGroupRemoteId = source.projectSubGroupRemoteId
        target.projectGroupRemoteId = source.projectGroupRemoteId
        return target
    }

    override fun transformFrom(source: PresentationProject): Project {
        return TODO("not implemented")
    }


}
