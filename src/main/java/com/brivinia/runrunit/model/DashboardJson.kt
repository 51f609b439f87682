/*
 * Holds a dashboard's id, name and owning user id as plain values.
 */
package com.brivinia.runrunit.model

class DashboardJson(val id: Long, val name: String, val user_id: String) {}
