/*
 * Wraps one boolean result, and as a data class it compares by value.
 */
package com.brivinia.runrunit.model

data class TaskCreationRestriction(
    val result : Boolean
)
