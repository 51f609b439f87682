/*
 * Holds one project row for the picker and, from an EnterpriseConfiguration, builds either its
 * display label or the remote id of its header level. Both methods choose a level with the same
 * flags. The subgroup level is used when the configuration enables both group and subgroup levels
 * and neither is default. The group level is used when only the group conditions hold. Otherwise
 * the client is used. The label also requires non-empty names.
 */
package com.brivinia.runrunit.tasks.create.projects.presentation.model

import com.brivinia.runrunit.model.EnterpriseConfiguration
import com.brivinia.runrunit.utils.Utils
import com.brivinia.runrunit.core.defaults.DefaultValues

/**
 * Every field defaults to an DefaultValues.UNINITIALIZED sentinel, including the nullable group
 * fields, so a new instance holds sentinel values, not nulls.
 */
data class PresentationProject(
    var remoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
    var name: String = DefaultValues.UNINITIALIZED.asString(),
    var clientName: String = DefaultValues.UNINITIALIZED.asString(),
    var projectGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.asBoolean(),
    var projectSubGroupIsDefault: Boolean = DefaultValues.UNINITIALIZED.asBoolean(),
    var projectGroupName: String? = DefaultValues.UNINITIALIZED.asString(),
    var projectSubGroupName: String? = DefaultValues.UNINITIALIZED.asString(),
    var clientRemoteId: Long = DefaultValues.UNINITIALIZED.asLong(),
    var projectSubGroupRemoteId: Long? = DefaultValues.UNINITIALIZED.asLong(),
    var projectGroupRemoteId: Long? = DefaultValues.UNINITIALIZED.asLong()
) {


    /**
     * Example: a valid configuration with both levels on, neither default, and names "Acme",
     * "Ops", "Infra" gives "Acme > Ops > Infra". If the subgroup name is empty, it falls back to
     * "Acme > Ops".
     */
    fun getFullProjectString(enterpriseConfiguration: EnterpriseConfiguration?): String {

        // A null configuration or isValid false skips all level logic and yields clientName as is.
        return if (enterpriseConfiguration?.isValid == true) {
            if (enterpriseConfiguration.isUseProjectGroupLevel && !projectGroupIsDefault
                && enterpriseConfiguration.isUseProjectSubGroupLevel && !projectSubGroupIsDefault
                && !Utils.isEmptyOrNull(clientName) && !Utils.isEmptyOrNull(projectGroupName) && !Utils.isEmptyOrNull(
                    projectSubGroupName
                )
            ) {
                "$clientName > $projectGroupName > $projectSubGroupName"
            } else if (enterpriseConfiguration.isUseProjectGroupLevel && !projectGroupIsDefault
                && !Utils.isEmptyOrNull(clientName) && !Utils.isEmptyOrNull(projectGroupName)
            ) {
                "$clientName > $projectGroupName"
            } else {
                // Reached when the group level is off or default, or when the client or group name
                // is empty.
                clientName
            }
        } else {
            clientName
        }
    }

    /**
     * Uses the same flags as getFullProjectString but ignores names, so an empty group name still
     * returns projectGroupRemoteId.
     */
    fun getProjectHeaderId(enterpriseConfiguration: EnterpriseConfiguration?): Long? {
        return if (enterpriseConfiguration?.isValid == true) {
            if (enterpriseConfiguration.isUseProjectGroupLevel && !projectGroupIsDefault
                && enterpriseConfiguration.isUseProjectSubGroupLevel && !projectSubGroupIsDefault
            ) {
                // The field is nullable, so the result can be null even on this branch.
                projectSubGroupRemoteId
            } else if (enterpriseConfiguration.isUseProjectGroupLevel && !projectGroupIsDefault) {
                projectGroupRemoteId
            } else {
                clientRemoteId
            }
        } else {
            clientRemoteId
        }
    }

}
