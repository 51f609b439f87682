/*
 * Holds a widget result's period start and end dates and its unit string.
 */
package com.brivinia.runrunit.model

import java.util.Date

class WidgetMetaJson(
        val period_end: Date,
        val period_start: Date,
        val unit: String
) {
}
