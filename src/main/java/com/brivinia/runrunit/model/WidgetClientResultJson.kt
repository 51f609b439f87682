/*
 * Holds one client's time result for a date, with time, automatic time and manual time as separate
 * figures.
 */
package com.brivinia.runrunit.model

class WidgetClientResultJson(val client_id: Long,
                       val client_name: String,
                       val time: Long,
                       val date: String,
                       val automatic_time: Long,
                       val manual_time: Long) {
}
