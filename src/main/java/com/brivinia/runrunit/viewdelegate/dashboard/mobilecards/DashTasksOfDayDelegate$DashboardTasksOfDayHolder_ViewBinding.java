/*
 * Connects a DashTasksOfDayDelegate.DashboardTasksOfDayHolder to the views in its row. The
 * constructor looks up six views by id in the given root and stores them in the holder's public
 * fields, and unbind later sets those fields back to null. The holder's ButterKnife.bind call
 * leads to this constructor.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.views.widgets.FontTextView;

public class DashTasksOfDayDelegate$DashboardTasksOfDayHolder_ViewBinding implements Unbinder
{
	private DashTasksOfDayDelegate.DashboardTasksOfDayHolder target;

	@UiThread
	public DashTasksOfDayDelegate$DashboardTasksOfDayHolder_ViewBinding(DashTasksOfDayDelegate.DashboardTasksOfDayHolder target, View source)
	{
		this.target = target;
		// Each lookup throws if the id is missing from source or the view has another type, and
		// the quoted field name goes into that error message.
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", FontTextView.class);
		target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field 'imgOptions'", AppCompatImageView.class);
		target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
		target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
		target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView.class);
		target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		DashTasksOfDayDelegate.DashboardTasksOfDayHolder target = this.target;
		// Unbinding twice throws, because the first call clears target before it nulls the fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtTitle = null;
		target.imgOptions = null;
		target.linearTitle = null;
		target.linearContent = null;
		target.txtBlankState = null;
		target.linearBlankState = null;
	}
}
