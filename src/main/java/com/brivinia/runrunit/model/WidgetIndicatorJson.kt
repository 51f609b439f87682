/*
 * Holds a widget's id, name and one long result, and all three are mutable.
 */
package com.brivinia.runrunit.model

class WidgetIndicatorJson(var widgetId: Long,
                          var widgetName: String,
                          var result: Long) {
}
