package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.mapper

import app.core.base.data.defaults.DefaultValue
import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.model.JsonPartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam

object JsonPartnerTeamMapper : Transformer<PartnerTeam, JsonPartnerTeam>() {

    /**
     * Nulls become UNINITIALIZED defaults, not the INVALID defaults JsonPartnerTeam uses, and a
     * null userIds becomes an empty list, so callers never see null here.
     */
    override fun transformFrom(source: JsonPartnerTeam): PartnerTeam {
        with(source) {
            return PartnerTeam(
                remoteId ?: DefaultValue.UNINITIALIZED.asLong(),
                name ?: DefaultValue.UNINITIALIZED.asString(),
                masterUserId ?: DefaultValue.UNINITIALIZED.asString(),
                masterUserName ?: DefaultValue.UNINITIALIZED.asString(),
                costCenter ?: DefaultValue.UNINITIALIZED.asString(),
                userIds ?: mutableListOf()
            )
        }
    }

    override fun transformTo(source: PartnerTeam): JsonPartnerTeam {
        TODO("not implemented")
    }
}
