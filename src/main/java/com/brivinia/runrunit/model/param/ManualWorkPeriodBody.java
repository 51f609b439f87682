/*
 * Wraps a ManualWorkPeriodPost so that Gson serializes it under the "manual_work_period" key.
 */
package com.brivinia.runrunit.model.param;

import com.google.gson.annotations.SerializedName;

public class ManualWorkPeriodBody
{
	@SerializedName("manual_work_period")
	private ManualWorkPeriodPost manualWorkPeriodPost;

	public ManualWorkPeriodBody(ManualWorkPeriodPost post)
	{
		this.manualWorkPeriodPost = post;
	}
}
