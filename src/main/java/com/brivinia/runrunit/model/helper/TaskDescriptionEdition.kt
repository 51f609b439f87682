/*
 * Two-value enum for locking or unlocking task description edits.
 */
package com.brivinia.runrunit.model.helper

enum class TaskDescriptionEdition {
    LOCK,
    UNLOCK
}
