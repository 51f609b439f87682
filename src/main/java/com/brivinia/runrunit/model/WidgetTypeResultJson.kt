/*
 * Holds logged time for one type on a date, plus its colour string.
 */
package com.brivinia.runrunit.model

class WidgetTypeResultJson(
 val type_id : Long,
 val type_name: String,
 val time: Long,
 val date: String,
 val automatic_time: Long,
 val manual_time: Long,
 val color: String

)
