/*
 * Bundles capacity entries, per-user results and meta; only capacity is a var, so it alone can be
 * reassigned after construction.
 */
package com.brivinia.runrunit.model

class WidgetUsersHoursJson(
 var capacity: List<WidgetCapacityJson>,
 val result: List<WidgetUserResultJson>,
 val meta: WidgetMetaJson
 )
