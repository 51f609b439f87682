/*
 * Plain enum of three task collection types: FOR, BY and FOLLOW.
 */
package com.brivinia.runrunit.model.helper

enum class TaskCollectionType {
    FOR,
    BY,
    FOLLOW
}
