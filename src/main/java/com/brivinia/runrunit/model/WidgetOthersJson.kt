/*
 * Holds one date string paired with a time value.
 */
package com.brivinia.runrunit.model

class WidgetOthersJson(val date: String, val time: Long) {

}
