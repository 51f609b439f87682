/*
 * Holds one project's logged time for a client on a date, with automatic and manual time kept
 * apart.
 */
package com.brivinia.runrunit.model

class WidgetProjectResultJson(
    val client_id: Long,
    val client_name: String,
    val project_id: Long,
    val project_name: String,
    val time: Long,
    val date: String,
    val automatic_time: Long,
    val manual_time: Long
)
