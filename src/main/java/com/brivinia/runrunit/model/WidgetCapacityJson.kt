/*
 * Holds one user's id, name and time figure for a capacity widget.
 */
package com.brivinia.runrunit.model

class WidgetCapacityJson(val user_id: String,
                         val user_name: String,
                         val time: Long) {
}
