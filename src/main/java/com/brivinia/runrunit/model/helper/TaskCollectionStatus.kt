/*
 * Plain enum of three task collection statuses, from OPEN to DELIVERED.
 */
package com.brivinia.runrunit.model.helper

enum class TaskCollectionStatus {
    OPEN,
    MY_PART_DELIVERED,
    DELIVERED
}
