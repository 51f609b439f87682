/*
 * Orders widget type results by type name, ignoring case, and TYPE_NAME_ORDER holds one shared
 * instance.
 */
package com.brivinia.runrunit.utils

import com.brivinia.runrunit.model.WidgetTypeResultJson

import java.util.Comparator

class TypeNameComparator : Comparator<WidgetTypeResultJson> {

    override fun compare(first: WidgetTypeResultJson, second: WidgetTypeResultJson): Int {
        return first.type_name.compareTo(second.type_name, true)
    }

    companion object {
        val TYPE_NAME_ORDER: Comparator<WidgetTypeResultJson> = TypeNameComparator()
    }
}
