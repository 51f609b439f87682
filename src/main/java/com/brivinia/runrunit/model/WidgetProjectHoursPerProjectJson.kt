/*
 * Has the same shape as the per-client payload, but its results are per-project entries.
 */
package com.brivinia.runrunit.model

class WidgetProjectHoursPerProjectJson(
        val meta: WidgetMetaJson,
        val untracked : List<WidgetUntrackedJson>,
        val result : List<WidgetProjectResultJson>,
        val others: List<WidgetOthersJson>) {
}
