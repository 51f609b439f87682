/*
 * Converts a domain PartnerTeam into a PresentationPartnerTeam for display.
 */
package com.brivinia.runrunit.tasks.create.assignments.presentation.mapper

import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.presentation.model.PresentationPartnerTeam

object PresentationPartnerTeamMapper : Transformer<PresentationPartnerTeam, PartnerTeam>() {
    override fun transformFrom(source: PresentationPartnerTeam): PartnerTeam {
        TODO("not implemented")
    }

    override fun transformFrom(source: PartnerTeam, disambiguate: Boolean): PresentationPartnerTeam {
        // Only remoteId and name are copied, so the new object starts with select false and any
        // earlier selection comes from the collection's merge in setList.
        val partnerTeam = PresentationPartnerTeam()
        partnerTeam.remoteId = source.remoteId
        partnerTeam.name = source.name

        return partnerTeam
    }
}
