/*
 * Groups a widget's meta, untracked entries, per-client results and other date-time entries.
 */
package com.brivinia.runrunit.model

class WidgetProjectHoursPerClientJson(
        val meta: WidgetMetaJson,
        val untracked : List<WidgetUntrackedJson>,
        val result : List<WidgetClientResultJson>,
        val others: List<WidgetOthersJson>) {

}
