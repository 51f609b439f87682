/*
 * Copies a task's scheduled start time into a single field when constructed.
 */
package com.brivinia.runrunit.model.param;

import com.brivinia.runrunit.model.Task;

import java.util.Date;

public class TaskSchedule {

	private Date scheduled_start_time;

	public TaskSchedule(Task task) {
		this.scheduled_start_time = task.getScheduledStartTime();
	}
	
}
