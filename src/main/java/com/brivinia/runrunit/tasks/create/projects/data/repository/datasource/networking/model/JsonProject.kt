/*
 * Holds one project record as it arrives from the server's JSON and is mapped by Gson, each
 * property bound to its snake_case key through @SerializedName; name has no annotation, so it
 * binds to the key "name". It carries identity, client and group links with their display names,
 * dates, open and closed state, task counts per stage, time worked and pending, progress ratios,
 * and seven daily activity counts. All fields are mutable and nullable, and each one starts from
 * the DefaultValues.INVALID sentinel converted to that field's type.
 */
package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.model

import com.brivinia.runrunit.core.defaults.DefaultValues
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, the JVM class also gets a no-argument
 * constructor, which Gson can use; a key missing from the JSON then keeps its INVALID default. An
 * explicit JSON null is written into the field, so readers must treat null and INVALID as separate
 * results. For example, the object {"id":5} yields remoteId 5 and INVALID in every other field.
 * The activities_N_days_ago keys run from 7 down to 1 and map to the word-named properties in that
 * order, and activities has no day suffix.
 */
data class JsonProject(
    @SerializedName("id") var remoteId: Long? = DefaultValues.INVALID.asLong(),
    var name: String? = DefaultValues.INVALID.asString(),
    @SerializedName("is_active") var isActive: Boolean? = DefaultValues.INVALID.asBoolean(),
    @SerializedName("client_id") var clientId: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("project_group_id") var projectGroupId: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("project_sub_group_id") var projectSubGroupId: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("desired_date") var desiredDate: Date? = DefaultValues.INVALID.asDate(),
    @SerializedName("created_at") var createdAt: Date? = DefaultValues.INVALID.asDate(),
    @SerializedName("client_name") var clientName: String? = DefaultValues.INVALID.asString(),
    @SerializedName("project_group_name") var projectGroupName: String? = DefaultValues.INVALID.asString(),
    @SerializedName("project_group_is_default") var projectGroupIsDefault: Boolean? = DefaultValues.INVALID.asBoolean(),
    @SerializedName("project_sub_group_name") var projectSubGroupName: String? = DefaultValues.INVALID.asString(),
    @SerializedName("project_sub_group_is_default") var projectSubGroupIsDefault: Boolean? = DefaultValues.INVALID.asBoolean(),
    @SerializedName("start_date") var startDate: Date? = DefaultValues.INVALID.asDate(),
    @SerializedName("close_date") var closeDate: Date? = DefaultValues.INVALID.asDate(),
    @SerializedName("is_closed") var isClosed: Boolean? = DefaultValues.INVALID.asBoolean(),
    @SerializedName("tasks_count") var tasksCount: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("tasks_count_progress") var tasksCountProgress: Double? = DefaultValues.INVALID.asDouble(),
    @SerializedName("tasks_backlog_count") var tasksBacklogCount: Int? = DefaultValues.INVALID.asInt(),
    @SerializedName("tasks_queued_count") var tasksQueuedCount: Int? = DefaultValues.INVALID.asInt(),
    @SerializedName("tasks_working_on_count") var tasksWorkingOnCount: Int? = DefaultValues.INVALID.asInt(),
    @SerializedName("tasks_closed_count") var tasksClosedCount: Int? = DefaultValues.INVALID.asInt(),
    @SerializedName("time_worked") var timeWorked: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("time_pending") var timePeding: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("time_pending_backlog") var timePedingBacklog: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("time_pending_queued") var timePendingQueued: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("time_total") var timeTotal: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("time_progress") var timeProgress: Double? = DefaultValues.INVALID.asDouble(),
    @SerializedName("overdue") var overdue: String? = DefaultValues.INVALID.asString(),
    @SerializedName("activities_7_days_ago") var activitiesSevenDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_6_days_ago") var activitiesSixDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_5_days_ago") var activitiesFiveDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_4_days_ago") var activitiesFourDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_3_days_ago") var activitiesThreeDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_2_days_ago") var activitiesTwoDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities_1_days_ago") var activitiesOneDaysAgo: Long? = DefaultValues.INVALID.asLong(),
    @SerializedName("activities") var activities: Long? = DefaultValues.INVALID.asLong()
)
