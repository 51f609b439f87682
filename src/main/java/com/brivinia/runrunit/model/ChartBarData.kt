/*
 * Holds one chart bar's color, value, label name and client id.
 */
package com.brivinia.runrunit.model

class ChartBarData(val color: Int, val value: Float, val name: String, val client_id: Long) {}
