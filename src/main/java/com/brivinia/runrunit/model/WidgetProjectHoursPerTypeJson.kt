/*
 * Has the same shape again, with per-type entries in its result list.
 */
package com.brivinia.runrunit.model

class WidgetProjectHoursPerTypeJson(
        val meta: WidgetMetaJson,
        val untracked : List<WidgetUntrackedJson>,
        val result : List<WidgetTypeResultJson>,
        val others: List<WidgetOthersJson>)
