/*
 * Orders date-key strings by plain case-sensitive string comparison, which is chronological for
 * fixed-width, year-first keys like "2024-03-05".
 */
package com.brivinia.runrunit.utils

import java.util.Comparator

class DateKeyComparator : Comparator<String> {
    override fun compare(k1: String, k2: String): Int {
        return k1.compareTo(k2)
    }

    companion object {
        val comparator = DateKeyComparator()
        val dateKeyComparator = DateKeyComparator()
        val DATE_ORDER: Comparator<String> = DateKeyComparator()
    }
}
