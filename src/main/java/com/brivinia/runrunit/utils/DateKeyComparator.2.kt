package com.brivinia.runrunit.utils

import java.util.Comparator

class DateKeyComparator : Comparator<String> {
    companion object {
        val dateKeyComparator = DateKeyComparator()
    }

    /**
     * Plain case-sensitive string order. It is chronological only for fixed-width, zero-padded
     * keys.
     */
    override fun compare(key1: String, key2: String): Int {
        return key1.compareTo(key2)
    }
}
