/*
 * Kinds of plan limits that can restrict an account.
 */
package com.brivinia.runrunit.model.helper

enum class PlanRestriction {
    ACCOUNT_STORAGE_LIMIT,
    ATTACHMENT_SIZE_LIMIT,
    TASK_CREATION_LIMIT,
    USER_ALOCATION_IN_TASK_LIMIT,
    USER_CREATION_LIMIT
}
