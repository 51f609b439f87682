/*
 * Sorts client results alphabetically by client name, ignoring case, through one shared comparator
 * instance.
 */
package com.brivinia.runrunit.utils

import com.brivinia.runrunit.model.WidgetClientResultJson
import java.util.Comparator

class ClientNameComparator : Comparator<WidgetClientResultJson> {
    override fun compare(k1: WidgetClientResultJson, k2: WidgetClientResultJson): Int {
        return k1.client_name.compareTo(k2.client_name, ignoreCase = true)
    }

    companion object {
        val comparator = ClientNameComparator()
    }
}
