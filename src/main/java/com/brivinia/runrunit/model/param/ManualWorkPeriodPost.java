/*
 * Copies a ManualWorkPeriod into the fields that Gson serializes for a manual work period request,
 * turning unset team and status values into null.
 */
package com.brivinia.runrunit.model.param;

import android.text.TextUtils;

import com.brivinia.runrunit.model.ManualWorkPeriod;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ManualWorkPeriodPost
{
	private long task_id;
	private long seconds;
	private Date date_to_apply;
	private String user_id;
	private String team_id;
	@SerializedName("task_status_id")
	private Long taskStatusId;

	public ManualWorkPeriodPost(ManualWorkPeriod manualWorkPeriod)
	{
		this.task_id = manualWorkPeriod.getTaskId();
		this.seconds = manualWorkPeriod.getSeconds();
		this.date_to_apply = manualWorkPeriod.getDateToApply();
		this.user_id = manualWorkPeriod.getUserId();
		// A team id of 0 counts as absent; any other value is turned into text, so 12 becomes
		// "12".
		this.team_id = manualWorkPeriod.getTeamId() == 0 ? null : String.valueOf(manualWorkPeriod.getTeamId());
		// Null or empty status ids become null; any other text must parse as a long, otherwise
		// Long.valueOf throws NumberFormatException.
		this.taskStatusId = TextUtils.isEmpty(manualWorkPeriod.getTaskStatusId()) ? null : Long.valueOf(manualWorkPeriod.getTaskStatusId());
	}
}
