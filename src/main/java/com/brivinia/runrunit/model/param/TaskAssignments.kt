/*
 * Wraps a list of TaskAssignee entries as one serializable payload.
 */
package com.brivinia.runrunit.model.param

import java.io.Serializable

class TaskAssignments constructor(
    var assignments: ArrayList<TaskAssignee>
) : Serializable
