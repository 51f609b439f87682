package com.brivinia.runrunit.model.param;

import h.k.d.u.c;

/**
 * Holds one ManualWorkPeriodPost and nothing else.
 */
public class ManualWorkPeriodBody
{
	@c("manual_work_period")
	private ManualWorkPeriodPost manualWorkPeriodPost;

	public ManualWorkPeriodBody(ManualWorkPeriodPost post)
	{
		this.manualWorkPeriodPost = post;
	}
}
