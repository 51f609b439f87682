/*
 * Holds one project's activity counts, task counts, time totals and group placement as read-only
 * constructor properties, with no logic, defaults or validation.
 */
package com.brivinia.runrunit.model

import java.util.Date

/**
 * Every property is non-null, so each value must be given at construction; desired_date is a Date
 * while close_date, created_at, start_date and overdue stay Strings, and both progress fields are
 * Doubles beside Long counts.
 */
class WidgetProjectJson(
 val activities: Long,
 val activities_0_days_ago: Long,
 val activities_1_days_ago: Long,
 val activities_2_days_ago: Long,
 val activities_3_days_ago: Long,
 val activities_4_days_ago: Long,
 val activities_5_days_ago: Long,
 val activities_6_days_ago: Long,
 val activities_7_days_ago: Long,
 val client_id: Long,
 val client_name: String,
 val close_date: String,
 val created_at: String,
 val desired_date: Date,
 val id: Long,
 val is_active: Boolean,
 val is_closed: Boolean,
 val name: String,
 val overdue: String,
 val project_group_id: Long,
 val project_group_is_default: Boolean,
 val project_group_name: String,
 val project_sub_group_id: Long,
 val project_sub_group_is_default: Boolean,
 val project_sub_group_name: String,
 val start_date: String,
 val tasks_backlog_count: Long,
 val tasks_closed_count: Long,
 val tasks_count: Long,
 val tasks_count_progress: Double,
 val tasks_queued_count: Long,
 val tasks_working_on_count: Long,
 val time_pending: Long,
 val time_pending_backlog: Long,
 val time_pending_queued: Long,
 val time_progress: Double,
 val time_total: Long,
 val time_worked: Long

)
