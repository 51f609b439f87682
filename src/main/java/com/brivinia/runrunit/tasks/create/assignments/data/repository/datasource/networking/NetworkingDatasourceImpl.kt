/*
 * Calls the responsible service and maps its responses to domain models. getUserTeamsByTerm pairs
 * the session user's partner lookup with the partner-team list and lets ResponseGetUserTeamMapper
 * combine them for that user id.
 */
package com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.NetworkingDatasource
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.mapper.JsonPartnerTeamMapper
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.mapper.ResponseGetUserTeamMapper
import com.brivinia.runrunit.tasks.create.assignments.data.repository.datasource.networking.service.ResponsibleService
import com.brivinia.runrunit.tasks.create.assignments.domain.model.PartnerTeam
import com.brivinia.runrunit.tasks.create.assignments.domain.model.UserTeam
import com.brivinia.runrunit.utils.Session
import io.reactivex.Flowable

class NetworkingDatasourceImpl(
    val responsibleService: ResponsibleService
) : NetworkingDatasource {
    override fun getPartnerTeamsByTerm(
        term: String,
        typeId: Long,
        projectId: Long
    ): Flowable<List<PartnerTeam>> {
        return responsibleService.getPartnerTeamsByTermAndUser()
            .map(JsonPartnerTeamMapper::transformFromList)
    }

    override fun getUserTeamsByTerm(
        typeId: Long,
        projectId: Long,
        boardId: Long
    ): Flowable<List<UserTeam>> {
        // The user id is read once here and used both as a request parameter and by the mapper.
        val currentUser = Session.getInstance().user

        // ids rejected by the checker are sent as null
        val typeIdParam = if (!DefaultValues.isInvalid(typeId)) typeId else null
        // For example, a projectId that the checker rejects reaches getPartnerByUser as null,
        // while a valid typeId and boardId are passed unchanged.
        val projectIdParam = if (!DefaultValues.isInvalid(projectId)) projectId else null
        val boardIdParam = if (!DefaultValues.isInvalid(boardId)) boardId else null

        val getPartnerEndpoint = responsibleService.getPartnerByUser(
            currentUser.id,
            projectIdParam,
            typeIdParam,
            boardIdParam
        )
        val getUsers = responsibleService.getPartnerTeamsByTermAndUser()

        // zip pairs the emissions of both sources in order and emits one combined list per pair.
        // It fails as soon as either request fails and ends when the shorter source completes.
        return Flowable
            .zip(
                getPartnerEndpoint,
                getUsers,
                ResponseGetUserTeamMapper.transform(currentUser.id)
            )
    }
}
