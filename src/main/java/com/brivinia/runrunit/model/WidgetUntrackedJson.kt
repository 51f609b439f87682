/*
 * Pairs a date string with a time amount; both are required and read-only.
 */
package com.brivinia.runrunit.model

class WidgetUntrackedJson (
 val date: String,
 val time: Long
)
