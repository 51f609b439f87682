/*
 * Connects a DashWaitingTasksDelegate.DashboardWaitingTasksHolder to the eight views of its card.
 * The constructor looks up each view by id in source and writes it into the holder's public field,
 * and unbind sets every field back to null. The holder's ButterKnife.bind call leads to this
 * constructor.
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

public class DashWaitingTasksDelegate$DashboardWaitingTasksHolder_ViewBinding implements Unbinder
{
	private DashWaitingTasksDelegate.DashboardWaitingTasksHolder target;

	@UiThread
	public DashWaitingTasksDelegate$DashboardWaitingTasksHolder_ViewBinding(DashWaitingTasksDelegate.DashboardWaitingTasksHolder target, View source)
	{
		this.target = target;
		// A lookup throws if the id is absent from source or its view is not of the given class,
		// and the quoted field name is used in that error.
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", FontTextView.class);
		target.imgOptions = Utils.findRequiredViewAsType(source, R.id.img_options, "field 'imgOptions'", AppCompatImageView.class);
		target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
		target.txtWaitingTasks = Utils.findRequiredViewAsType(source, R.id.txt_waiting_tasks, "field 'txtWaitingTasks'", FontTextView.class);
		target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", FontTextView.class);
		target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
		target.txtBlankState = Utils.findRequiredViewAsType(source, R.id.txt_blank_state, "field 'txtBlankState'", FontTextView.class);
		target.linearBlankState = Utils.findRequiredViewAsType(source, R.id.linear_blank_state, "field 'linearBlankState'", LinearLayout.class);
	}

	@Override
	public void unbind()
	{
		DashWaitingTasksDelegate.DashboardWaitingTasksHolder target = this.target;
		// Unbind works once per binding: target is cleared before the fields are nulled, so a
		// second call throws instead of nulling again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.txtTitle = null;
		target.imgOptions = null;
		target.linearTitle = null;
		target.txtWaitingTasks = null;
		target.txtDescription = null;
		target.linearContent = null;
		target.txtBlankState = null;
		target.linearBlankState = null;
	}
}
