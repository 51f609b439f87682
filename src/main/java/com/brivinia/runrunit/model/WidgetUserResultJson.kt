/*
 * Holds one user's total, automatic and manual time; user_id is a String here.
 */
package com.brivinia.runrunit.model

class WidgetUserResultJson(
 val user_id : String,
 val user_name: String,
 val time: Long,
 val automatic_time: Long,
 val manual_time: Long
)
