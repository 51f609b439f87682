/*
 * Holds one sort option and rewrites certain incoming selected values into other sort keys. It
 * then marks whether this option is the selected one.
 */
package com.brivinia.runrunit.model.helper

class TaskListOrder(key: String, name: String, selected: String) {
  var key = key
  var name = name
  var selected = selected
  val isSelected: Boolean

  init {
    // Values that are not listed pass through unchanged. For example, key "type_name" with
    // selected "taskType.name" becomes "type_name", so isSelected is true.
    when (selected) {
      "queue_position" -> {
        this.selected = "queue_position"
      }
      "assignment_queue_position" -> {
        this.selected = "assignment_queue_position"
      }
      "taskStatus.position" -> {
        this.selected = "normalized_board_position"
      }
      "project.client_name" -> {
        this.selected = "client_name"
      }
      "taskType.name" -> {
        this.selected = "type_name"
      }
      "assignments.assignee_name" -> {
        this.selected = "assignee_name"
      }
      "owner.name" -> {
        this.selected = "user_name"
      }
    }
    isSelected = this.key == this.selected
  }
}
