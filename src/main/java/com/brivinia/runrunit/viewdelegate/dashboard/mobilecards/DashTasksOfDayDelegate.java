/*
 * Renders the dashboard card that lists the day's tasks, as the RecyclerView delegate for
 * DashTasksOfDay items. Binding a holder registers one Realm change listener on the task
 * collection's results, wires the options icon and the blank state, then draws the card, and every
 * later change to the results redraws that same holder. The card shows either task rows built from
 * the collection or a blank-state panel. Taps go through the DashboardOption's first-time-opened
 * flag, which leads either to the option dialog or to navigateToDetails.
 */
package com.brivinia.runrunit.viewdelegate.dashboard.mobilecards;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivinia.runrunit.R;
import com.brivinia.runrunit.RunRunitApplication;
import com.brivinia.runrunit.collections.TaskCollection;
import com.brivinia.runrunit.model.Task;
import com.brivinia.runrunit.model.dashboard.DashTasksOfDay;
import com.brivinia.runrunit.model.dashboard.DashboardOption;
import com.brivinia.runrunit.model.realm.RealmTask;
import com.brivinia.runrunit.utils.DateUtils;
import com.brivinia.runrunit.views.widgets.FontTextView;

import app.TypedPayload;
import app.collections.PagedList;
import app.notification.redirect.TaskMenuActions;
import app.task.ui.TaskStyler;
import app.ui.dashboard.metrics.BaseDashboardAdapter;
import app.ui.adapters.CollectionAdapter;
import app.ui.menu.DashOptionPopupMenu;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.HashMap;

public class DashTasksOfDayDelegate extends BaseDashboardAdapter
{
	public TaskCollection tasks;
	/**
	 * Created on the first tap of the options icon and reused afterwards, so it keeps the option
	 * and anchor view from that first bind.
	 */
	public DashOptionPopupMenu optionsMenu;
	/**
	 * Only the latest listener stays registered, because observeTasks removes the old one before
	 * adding a new one.
	 */
	public RealmChangeListener<RealmResults<RealmTask>> tasksListener;
	/**
	 * Set by a task row tap and read by navigateToDetails; it is null until a row is tapped.
	 */
	public Task selectedTask;

	public DashTasksOfDayDelegate(TaskCollection tasks, Context context, CollectionAdapter.ViewType mobileCard, HashMap<CollectionAdapter.ViewType, Boolean> isLandscapeMode)
	{
		super(context, mobileCard, isLandscapeMode);
		this.tasks = tasks;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent)
	{
		return new DashboardTasksOfDayHolder(inflater.inflate(R.layout.row_daily_tasks, parent, false));
	}

	@Override
	public boolean isForViewType(@NonNull PagedList items, int position)
	{
		// Matches by simple class name only, so any item class named DashTasksOfDay is handled
		// here.
		return items.getList().get(position).getClass().getSimpleName().equals(DashTasksOfDay.class.getSimpleName());
	}

	@Override
	public void onBindViewHolder(@NonNull PagedList items, int position, @NonNull RecyclerView.ViewHolder holder)
	{
		int adapterPosition = holder.getAdapterPosition();
		DashboardTasksOfDayHolder dailyTasksHolder = (DashboardTasksOfDayHolder) holder;
		// The item is read at the holder's adapter position, not at the position argument.
		DashboardOption item = (DashboardOption) items.getList().get(adapterPosition);

		collapse();
		// This runs on every bind, so the listener always redraws with the option and holder of
		// the latest bind.
		observeTasks(item, dailyTasksHolder);
		bindClickListeners(item, dailyTasksHolder);
		bindTasksOrBlankState(item, dailyTasksHolder);
	}

	@Override
	public void navigateToDetails()
	{
		// A task opens only when the collection has tasks and a row was tapped. Otherwise an event
		// carrying this class's simple name is posted on the default EventBus.
		if (!tasks.isEmpty() && selectedTask != null)
		{
			new TaskMenuActions(context, selectedTask).openTaskShowDefault();
		}
		else
		{
			EventBus.getDefault().post(new TypedPayload(DashTasksOfDayDelegate.class.getSimpleName()));
		}
	}

	@Override
	public void loadData()
	{
		tasks.refresh();
	}

	public final void observeTasks(final DashboardOption option, final DashboardTasksOfDayHolder holder)
	{
		if (tasksListener != null)
		{
			// Removing the previous listener first keeps a single registration across repeated
			// binds.
			tasks.getResults().removeChangeListener(tasksListener);
		}
		tasksListener = new RealmChangeListener<RealmResults<RealmTask>>()
		{
			@Override
			public void onChange(@NonNull RealmResults<RealmTask> results)
			{
				bindTasksOrBlankState(option, holder);
			}
		};
		tasks.getResults().addChangeListener(tasksListener);
	}

	public final void bindClickListeners(final DashboardOption option, final DashboardTasksOfDayHolder holder)
	{
		holder.imgOptions.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (optionsMenu == null)
				{
					optionsMenu = new DashOptionPopupMenu(context, holder.imgOptions, R.menu.menu_dash_option, option, createOptionCallback(option));
				}
				optionsMenu.show();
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

	public final void onOptionSelected(DashboardOption option)
	{
		// The first tap only stores the flag in the general preferences and shows the option
		// dialog, and later taps navigate.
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

	@NonNull
	public final LinearLayout createTaskRow(final DashboardOption option, DashboardTasksOfDayHolder holder, final RealmTask task)
	{
		LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.row_task_simple, holder.linearContent, false);

		ImageView imgRoundQueuePosition = (ImageView) linearLayout.findViewById(R.id.img_round_queue_position);
		RelativeLayout relativeNumber = (RelativeLayout) linearLayout.findViewById(R.id.relative_number);
		View viewSeparator = linearLayout.findViewById(R.id.view_separator);
		TextView txtQueuePosition = (FontTextView) linearLayout.findViewById(R.id.txt_queue_position);
		TextView txtTitle = (FontTextView) linearLayout.findViewById(R.id.txt_title);
		TextView txtSubtitle = (FontTextView) linearLayout.findViewById(R.id.txt_date);

		TaskStyler.applyQueueBadgeStyle(task, relativeNumber, imgRoundQueuePosition);

		txtQueuePosition.setText(String.valueOf(task.getAssignmentQueuePosition()));
		txtTitle.setText(task.getTitle());
		txtSubtitle.setText(DateUtils.formatTime(task.getEstimatedStartDate()));

		// Compared by reference with the collection's last element; only for that task is the
		// row's separator hidden.
		if (tasks.getList().last() == task)
		{
			viewSeparator.setVisibility(View.GONE);
		}

		linearLayout.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Set before the flag check, so navigateToDetails opens this task now or on a
				// later call.
				selectedTask = new Task(task);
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
		});
		return linearLayout;
	}

	public final void bindVisibleContent(DashboardOption option, DashboardTasksOfDayHolder holder)
	{
		// Draws only when the holder's item view type equals this delegate's view type ordinal,
		// and otherwise leaves the holder untouched.
		if (viewType.ordinal() == holder.getItemViewType())
		{
			holder.linearBlankState.setVisibility(View.GONE);
			holder.linearContent.setVisibility(View.VISIBLE);
			holder.txtTitle.setVisibility(View.VISIBLE);
			fillTaskRows(option, holder);
		}
	}

	public final void showBlankState(DashboardTasksOfDayHolder holder)
	{
		if (viewType.ordinal() == holder.getItemViewType())
		{
			holder.linearContent.setVisibility(View.GONE);
			holder.txtTitle.setVisibility(View.INVISIBLE);
			holder.linearBlankState.setVisibility(View.VISIBLE);
			// Loading text while the request cache reports the collection's URL as loading, and
			// the blank-state text otherwise.
			holder.txtBlankState.setText(RunRunitApplication.getInstance().getRequestCache().isLoading(tasks.getRequestUrl()) ? R.string.loading : R.string.blank_state_play_next_task);
		}
	}

	public final void fillTaskRows(final DashboardOption option, DashboardTasksOfDayHolder holder)
	{
		Date tomorrow = DateUtils.getTomorrow();
		// Clearing first keeps rows from piling up, because this runs on every bind and every
		// Realm change.
		holder.linearContent.removeAllViews();
		int count = 0;
		for (RealmTask task : tasks.getList())
		{
			// the card shows at most dayField rows
			if (count == dayField)
			{
				break;
			}
			// A task gets a row only when it has a close date and its estimated start is not after
			// tomorrow, as DateUtils.isAfterDay judges it.
			if (task.getCloseDate() != null && !DateUtils.isAfterDay(task.getEstimatedStartDate(), tomorrow))
			{
				LinearLayout linearLayout = createTaskRow(option, holder, task);
				holder.linearContent.addView(linearLayout);
				count++;
			}
		}
		// A non-empty collection can still yield no rows. If dayField is 0, the loop also stops
		// before adding any row, and the blank state is shown.
		if (count == 0)
		{
			showBlankState(holder);
		}
	}

	public final void bindTasksOrBlankState(DashboardOption option, DashboardTasksOfDayHolder holder)
	{
		if (tasks.isEmpty())
		{
			showBlankState(holder);
		}
		else
		{
			bindVisibleContent(option, holder);
		}
	}

	public class DashboardTasksOfDayHolder extends RecyclerView.ViewHolder
	{
		@BindView(R.id.img_options)
		public AppCompatImageView imgOptions;
		@BindView(R.id.txt_title)
		public FontTextView txtTitle;
		@BindView(R.id.linear_title)
		public LinearLayout linearTitle;
		@BindView(R.id.linear_content)
		public LinearLayout linearContent;
		@BindView(R.id.txt_blank_state)
		public FontTextView txtBlankState;
		@BindView(R.id.linear_blank_state)
		public LinearLayout linearBlankState;

		public DashboardTasksOfDayHolder(View itemView)
		{
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
