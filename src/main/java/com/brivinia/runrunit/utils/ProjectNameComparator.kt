/*
 * Orders project results by project name ignoring case, using one shared comparator instance held
 * in the companion object.
 */
package com.brivinia.runrunit.utils

import com.brivinia.runrunit.model.WidgetProjectResultJson
import java.util.Comparator

class ProjectNameComparator : Comparator<WidgetProjectResultJson> {
    companion object {
        val projectNameComparator = ProjectNameComparator()
    }

    override fun compare(json1: WidgetProjectResultJson, json2: WidgetProjectResultJson): Int {
        return json1.project_name.compareTo(json2.project_name, true)
    }
}
