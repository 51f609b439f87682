/*
 * Serializable pair of assignee id and team id, with snake_case field names.
 */
package com.brivinia.runrunit.model.param

import java.io.Serializable

class TaskAssignee(
  var assignee_id: String?,
  var team_id: Long?
) : Serializable
