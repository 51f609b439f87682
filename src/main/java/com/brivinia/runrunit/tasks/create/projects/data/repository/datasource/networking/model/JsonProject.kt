package com.brivinia.runrunit.tasks.create.projects.data.repository.datasource.networking.model

import app.core.common.model.invalid.Invalid
import com.google.gson.annotations.SerializedName
import java.util.Date

data class JsonProject(
    @SerializedName("id") var remoteId: Long? = Invalid.INVALID.asLong(),
    var name: String? = Invalid.INVALID.asString(),
    @SerializedName("is_active") var isActive: Boolean? = Invalid.INVALID.asBoolean(),
    @SerializedName("client_id") var clientId: Long? = Invalid.INVALID.asLong(),
    @SerializedName("project_group_id") var projectGroupId: Long? = Invalid.INVALID.asLong(),
    @SerializedName("project_sub_group_id") var projectSubGroupId: Long? = Invalid.INVALID.asLong(),
    @SerializedName("desired_date") var desiredDate: Date? = Invalid.INVALID.asDate(),
    @SerializedName("created_at") var createdAt: Date? = Invalid.INVALID.asDate(),
    @SerializedName("client_name") var clientName: String? = Invalid.INVALID.asString(),
    @SerializedName("project_group_name") var projectGroupName: String? = Invalid.INVALID.asString(),
    @SerializedName("project_group_is_default") var projectGroupIsDefault: Boolean? = Invalid.INVALID.asBoolean(),
    @SerializedName("project_sub_group_name") var projectSubGroupName: String? = Invalid.INVALID.asString(),
    @SerializedName("project_sub_group_is_default") var projectSubGroupIsDefault: Boolean? = Invalid.INVALID.asBoolean(),
    @SerializedName("start_date") var startDate: Date? = Invalid.INVALID.asDate(),
    @SerializedName("close_date") var closeDate: Date? = Invalid.INVALID.asDate(),
    @SerializedName("is_closed") var isClosed: Boolean? = Invalid.INVALID.asBoolean(),
    @SerializedName("tasks_count") var tasksCount: Long? = Invalid.INVALID.asLong(),
    @SerializedName("tasks_count_progress") var tasksCountProgress: Double? = Invalid.INVALID.asDouble(),
    @SerializedName("tasks_backlog_count") var tasksBacklogCount: Int? = Invalid.INVALID.asInt(),
    @SerializedName("tasks_queued_count") var tasksQueuedCount: Int? = Invalid.INVALID.asInt(),
    @SerializedName("tasks_working_on_count") var tasksWorkingOnCount: Int? = Invalid.INVALID.asInt(),
    @SerializedName("tasks_closed_count") var tasksClosedCount: Int? = Invalid.INVALID.asInt(),
    @SerializedName("time_worked") var timeWorked: Long? = Invalid.INVALID.asLong(),
    @SerializedName("time_pending") var timePeding: Long? = Invalid.INVALID.asLong(),
    @SerializedName("time_pending_backlog") var timePedingBacklog: Long? = Invalid.INVALID.asLong(),
    @SerializedName("time_pending_queued") var timePendingQueued: Long? = Invalid.INVALID.asLong(),
    @SerializedName("time_total") var timeTotal: Long? = Invalid.INVALID.asLong(),
    @SerializedName("time_progress") var timeProgress: Double? = Invalid.INVALID.asDouble(),
    @SerializedName("overdue") var overdue: String? = Invalid.INVALID.asString(),
    @SerializedName("activities_7_days_ago") var activitiesSevenDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_6_days_ago") var activitiesSixDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_5_days_ago") var activitiesFiveDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_4_days_ago") var activitiesFourDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_3_days_ago") var activitiesThreeDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_2_days_ago") var activitiesTwoDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities_1_days_ago") var activitiesOneDaysAgo: Long? = Invalid.INVALID.asLong(),
    @SerializedName("activities") var activities: Long? = Invalid.INVALID.asLong()
)
