/*
 * Holds one dashboard widget's settings: its dashboard id, three data urls, grid size and
 * position, kind, name, refresh time and validity flag.
 */
package com.brivinia.runrunit.model

import java.util.Date

class DashboardWidgetJson(
    val id: Long,
    val dashboard_id: Long,
    val data_expanded_url: String,
    val data_export_url: String,
    val data_url: String,
    val grid_h: Long,
    val grid_w: Long,
    val grid_x: Long,
    val grid_y: Long,
    val kind: String,
    val name: String,
    val refreshed_at: Date,
    val user_id: String,
    val valid: Boolean
) {}
