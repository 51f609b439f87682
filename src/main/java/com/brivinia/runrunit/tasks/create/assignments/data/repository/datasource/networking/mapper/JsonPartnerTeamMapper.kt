/*
 * Converts a network JsonPartnerTeam into the domain PartnerTeam, replacing each null field with a
 * DefaultValues.UNINITIALIZED placeholder and a null userIds with an empty mutable list.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.mapper

import com.brivinia.runrunit.core.defaults.DefaultValues
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam

object JsonPartnerTeamMapper : Transformer<PartnerTeam, JsonPartnerTeam>() {

    /**
     * The disambiguate flag is ignored. Arguments are passed by position, so they must follow
     * PartnerTeam's constructor order. A fallback applies only to an actual null, so a field still
     * holding its JsonPartnerTeam default keeps INVALID rather than UNINITIALIZED.
     */
    override fun transformFrom(source: JsonPartnerTeam, disambiguate: Boolean): PartnerTeam {
        with(source) {
            return PartnerTeam(
                remoteId ?: DefaultValues.UNINITIALIZED.asLong(),
                name ?: DefaultValues.UNINITIALIZED.asString(),
                masterUserId ?: DefaultValues.UNINITIALIZED.asString(),
                masterUserName ?: DefaultValues.UNINITIALIZED.asString(),
                costCenter ?: DefaultValues.UNINITIALIZED.asString(),
                userIds ?: mutableListOf()
            )
        }
    }

    override fun transformFrom(source: PartnerTeam): JsonPartnerTeam {
        TODO("not implemented")
    }
}
