/*
 * Holds one private team_id field, and instances are built from a Task.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.Task;

public class TaskTransfer {

	private String team_id;

	public TaskTransfer(Task task) {
	}
	
	
}
