package com.brivinia.runrunit.utils

import java.util.Comparator

class DateKeyComparator : Comparator<String> {

    /**
     * Plain lexical comparison. It is chronological only for year-first, zero-padded keys.
     */
    override fun compare(date1: String, date2: String): Int {
        return date1.compareTo(date2)
    }

    companion object {
        val DATE_ORDER: Comparator<String> = DateKeyComparator()
    }
}
