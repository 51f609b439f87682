/*
 * Renders the dashboard card that counts tasks waiting for the session user's approval, as the
 * delegate for DashWaitingTasks items. The constructor builds its own task collection and
 * refreshes it at once. Each bind registers one Realm change listener that redraws the count or
 * the blank state, and wires the options icon, the content and the blank state. Taps on the
 * content or the blank state go through the option's first-time-opened flag: the first shows the
 * option dialog, and later ones open the approval task list.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.dashboard.DashWaitingTasks;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.Session;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.collections.PagedList;
import app.notification.redirect.TaskMenuActions;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.DashOptionPopupMenu;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.HashMap;

public class DashWaitingTasksDelegate extends BaseDashboardAdapter
{
	public TaskCollection tasks;
	public RealmChangeListener<RealmResults<RealmTask>> tasksListener;

	public DashWaitingTasksDelegate(Context context, CollectionAdapter.ViewType viewType, HashMap<CollectionAdapter.ViewType, Boolean> isLandscapeMode)
	{
		super(context, viewType, isLandscapeMode);
		// Tasks matched by the evaluator-open filter for the session user's id, sorted by
		// queue_position ascending; a session user must exist when the delegate is built.
		tasks = TaskCollection.fromMap(TaskCollection.evaluatorOpenFilter(Session.getInstance().getSessionUser().getId()), new String[]{"queue_position"}, new Sort[]{Sort.ASCENDING}, true);
		// Data is requested at construction, before any holder is bound.
		loadData();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
	{
		return new DashboardWaitingTasksHolder(inflater.inflate(R.layout.row_dash_card_waiting_tasks, parent, false));
	}

	@Override
	public boolean isForViewType(@NonNull PagedList items, int position)
	{
		// Matches by simple class name, so any item class named DashWaitingTasks is claimed by
		// this delegate.
		return items.getList().get(position).getClass().getSimpleName().equals(DashWaitingTasks.class.getSimpleName());
	}

	@Override
	public void onBindViewHolder(@NonNull PagedList items, int position, @NonNull RecyclerView.ViewHolder holder)
	{
		int adapterPosition = holder.getAdapterPosition();
		DashboardWaitingTasksHolder waitingTasksHolder = (DashboardWaitingTasksHolder) holder;
		// The item comes from the holder's adapter position, not from the position argument.
		DashboardOption item = (DashboardOption) items.getList().get(adapterPosition);

		collapse();
		observeTasks(waitingTasksHolder);
		bindClickListeners(item, waitingTasksHolder);
		bindContent(waitingTasksHolder);
	}

	@Override
	public void navigateToDetails()
	{
		// With no tasks a tap does nothing; otherwise the approval list opens with no specific
		// task.
		if (!tasks.isEmpty())
		{
			new TaskMenuActions(context, null).openApprovalTasks();
		}
	}

	@Override
	public void loadData()
	{
		tasks.refresh();
	}

	public final void observeTasks(final DashboardWaitingTasksHolder holder)
	{
		if (tasksListener != null)
		{
			// Only one listener stays registered; the old one is removed because every rebind
			// calls this again.
			tasks.getResults().removeChangeListener(tasksListener);
		}
		tasksListener = new RealmChangeListener<RealmResults<RealmTask>>()
		{
			@Override
			public void onChange(@NonNull RealmResults<RealmTask> results)
			{
				bindContent(holder);
			}
		};
		tasks.getResults().addChangeListener(tasksListener);
	}

	public final void onOptionSelected(DashboardOption option)
	{
		// The first tap stores the flag in the general preferences and shows the option dialog
		// instead of navigating.
		if (!option.isFirstTimeOpened())
		{
			option.setFirstTimeOpened(RunRunitApplication.getInstance().getGeneralPrefs(), true);
			showOptionDialog(option, true);
		}
		else
		{
			navigateToDetails();
		}
	}

	public final void bindClickListeners(final DashboardOption option, final DashboardWaitingTasksHolder holder)
	{
		holder.imgOptions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// A new popup is built on every click, using the option captured at bind time.
				DashOptionPopupMenu optionsMenu = new DashOptionPopupMenu(context, holder.imgOptions, R.menu.menu_dash_option, option, createOptionCallback(option));
				optionsMenu.show();
			}
		});
		holder.linearContent.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onOptionSelected(option);
			}
		});
		holder.linearBlankState.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				onOptionSelected(option);
			}
		});
	}

	public final void showTasksContent(DashboardWaitingTasksHolder holder)
	{
		// Skips holders whose item view type is not this delegate's view type ordinal.
		if (viewType.ordinal() == holder.getItemViewType())
		{
			holder.linearBlankState.setVisibility(View.GONE);
			holder.linearContent.setVisibility(View.VISIBLE);
			holder.txtTitle.setVisibility(View.VISIBLE);
			// The singular string is used only for exactly one task; with 3 tasks the plural
			// string is formatted with "3".
			String description = tasks.size() == 1 ? context.getString(R.string.tasks_waiting_approval_single_info) : context.getString(R.string.tasks_waiting_approval_info);
			holder.txtDescription.setText(String.format(description, String.valueOf(tasks.size())));
			holder.txtWaitingTasks.setText(tasks.getFormattedSize());
		}
	}

	public final void showBlankState(DashboardWaitingTasksHolder holder)
	{
		if (viewType.ordinal() == holder.getItemViewType())
		{
			holder.linearContent.setVisibility(View.GONE);
			holder.txtTitle.setVisibility(View.INVISIBLE);
			holder.linearBlankState.setVisibility(View.VISIBLE);
			// Loading text while the request cache marks the collection's URL as loading, and the
			// waiting-tasks blank text otherwise.
			holder.txtBlankState.setText(RunRunitApplication.getInstance().getRequestCache().isLoading(tasks.getRequestUrl()) ? R.string.loading : R.string.blank_state_waiting_tasks);
		}
	}

	public final void bindContent(DashboardWaitingTasksHolder holder)
	{
		if (tasks.isEmpty())
		{
			showBlankState(holder);
		}
		else
		{
			showTasksContent(holder);
		}
	}

	/**
	 * Views of the waiting-tasks card, filled by ButterKnife.bind from itemView in the
	 * constructor.
	 */
	public class DashboardWaitingTasksHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.img_options)
		public AppCompatImageView imgOptions;
		@BindView(R.id.txt_title)
		public FontTextView txtTitle;
		@BindView(R.id.linear_title)
		public LinearLayout linearTitle;
		@BindView(R.id.txt_waiting_tasks)
		public FontTextView txtWaitingTasks;
		@BindView(R.id.txt_description)
		public FontTextView txtDescription;
		@BindView(R.id.linear_content)
		public LinearLayout linearContent;
		@BindView(R.id.txt_blank_state)
		public FontTextView txtBlankState;
		@BindView(R.id.linear_blank_state)
		public LinearLayout linearBlankState;

		public DashboardWaitingTasksHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}


}
