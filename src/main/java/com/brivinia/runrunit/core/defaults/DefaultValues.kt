/*
 * Gives both placeholders the same sentinel for each type: -1 for numbers, the empty string,
 * false, and the 1970 epoch date. The isInvalid helpers test values against those sentinels.
 */
package com.brivinia.runrunit.core.defaults

import java.util.Date

/**
 * Placeholders for values not known yet (UNINITIALIZED) or not given (INVALID). Both stand for
 * "no value", so isInvalid accepts either.
 */
enum class DefaultValues {
    UNINITIALIZED,
    INVALID;

    fun asLong(): Long = -1L

    fun asInt(): Int = -1

    fun asDouble(): Double = -1.0

    fun asString(): String = ""

    fun asBoolean(): Boolean = false

    fun asDate(): Date = Date(0L)

    companion object {

        // So isInvalid(-1L) and isInvalid(null) are both true, while isInvalid(0L) is false.
        fun isInvalid(value: Long?): Boolean = value == null || value == UNINITIALIZED.asLong() || value == INVALID.asLong()

        fun isInvalid(value: String?): Boolean = value.isNullOrEmpty()
    }
}
